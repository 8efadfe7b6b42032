/**
 * Marker for shapes whose label TextRenderer.drawLabel draws left-aligned instead of centred.
 */
public interface LeftAlignedText
{
}
