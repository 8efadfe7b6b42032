import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.TextAttribute;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Properties;

/**
 * Shape base that paints backgrounds, borders and text sized against a fixed sample string.
 */
public class TextRenderer extends ResizableShape
{
	private static String sampleText;
	private Object[] renderers = new Object[IndexTable.values[1222] - 178];
	private int	sizes[] = new int[IndexTable.values[1514] - 133];

	/**
	 * Set once at class load. getTextBounds and createScaledFont measure this sample for vertical
	 * size, so every string gets the same height whatever characters it contains.
	 */
	static
	{
		int[] codes = TextTable.codeTable;
		short[] values = IndexTable.values;
		int[] codes2 = TextTable.codeTable;
		short[] values2 = IndexTable.values;
		// the sample text used to measure the line height of a font
		sampleText = TextTable.shiftChars(TextTable.encodedTexts[745 + IndexTable.values[1034]]);
	}

/** fills the active client view with a gradient or plain white
  * @param	graphics		the graphics object to render the background onto
  * @param	bounds		the bounds of the element we are rendering
  * @param curve		the circular curvature of the element corners
  * @param	addFill		whether to use the gradient fill */
protected final void paintBackground(Graphics2D graphics, Rectangle bounds, int curve, boolean addFill)
{
	// The caller's paint is restored after the fill. curve is used as both the arc width and the
	// arc height.
	if ((renderers != null) && (renderers[0] != null)) ((PlaceholderTextField)renderers[0]).spareInts[0] = 1;
	// get the currently used paint
	Paint cPaint = graphics.getPaint();
	// if we are to render according to the fill color
	if (addFill)
	{
		// apply a gradient paint to the graphics object
		graphics.setPaint(new GradientPaint(bounds.width / TextTable.codeTable[IndexTable.values[1305] - 101], bounds.y, new Color(TextTable.codeTable[7 + IndexTable.values[1178]], TextTable.codeTable[142 + IndexTable.values[1853]], TextTable.codeTable[IndexTable.values[1419] - 163]), bounds.width / TextTable.codeTable[3 + IndexTable.values[86]], bounds.y + bounds.height / TextTable.codeTable[IndexTable.values[1968] - 179], new Color(TextTable.codeTable[14 + IndexTable.values[412]], TextTable.codeTable[160 + IndexTable.values[1285]], TextTable.codeTable[160 + IndexTable.values[978]]), TextTable.codeTable[101 + IndexTable.values[1158]] == TextTable.codeTable[101 + IndexTable.values[195]]));
	}
	else
	{
		// apply a plain white paint to the graphics object
		graphics.setPaint(Color.white);
	}
	// fill and round the area within the border
	graphics.fillRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, curve, curve);
	// reset the graphics object
	graphics.setPaint(cPaint);
}

	/** returns the bounds of the text using the sample text's vertical extent and the supplied height */
	public final Rectangle getTextBounds(String text, int height, Font font)
	{
		// Only x and width come from the text itself; y comes from the sample. The returned height
		// is the caller's value, not a measured one. For example, x 0.6, y -11.4 and width 52.9
		// give (0, -11, 52, height), because y is rounded and x and width are truncated.
		Rectangle2D sampleBounds = measureText(font, sampleText);
		Rectangle2D textBounds = measureText(font, unescape(text));
		Rectangle2D combined = new Rectangle2D.Double(textBounds.getX(), sampleBounds.getY(), textBounds.getWidth(), sampleBounds.getHeight());
		Rectangle2D copy = new Rectangle2D.Double(combined.getX(), combined.getY(), combined.getWidth(), combined.getHeight());
		return new Rectangle((int) copy.getX(), (int) Math.round(copy.getY()), (int) copy.getWidth(), height);
	}

	/** resolves escape sequences in the text by reading it as a property value, returning the text itself on failure */
	public static String unescape(String text)
	{
		try
		{
			Properties properties = new Properties();
			// Properties.load processes backslash escapes and line continuations in what it reads;
			// if the key is then absent, the original text is returned.
			properties.load(new StringReader(TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[965] - 96]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1941] - 173]) + text));
			return properties.getProperty(TextTable.shiftChars(TextTable.encodedTexts[21 + IndexTable.values[333]]), text);
		}
		catch (IOException ex) {}
		catch (Exception ex) {}
		// Reached only when loading throws.
		return text;
	}

	public TextRenderer(AppContext app)
	{
		super(app);
		// Slot 0 holds the object checked for null in paintBackground.
		renderers[0] = new PlaceholderTextField();
	}

/** paints the text passed in onto the graphics object within the specified client bounds
  * @param	graphics	the graphics object to render the text onto
  * @param text			the text to be rendered
  * @param clientView	the client view to render the text
  * @param textColor	the color of the text to be rendered
  * @param	alignment	the alignment of the text within this element */
protected final void drawText(Graphics2D graphics, String text, Rectangle clientView, Color textColor, int alignment)
{
	// store a reference to the currently defined clipping for this graphics
	Shape existingClip = graphics.getClip();
	// set the clipping to within the bounds of this shape
	graphics.clipRect(clientView.x, clientView.y, clientView.width, clientView.height);
	// get a resizing font for this element
	Font resizingFont;
	if ((resizingFont = createScaledFont(TextTable.codeTable[14 + IndexTable.values[146]])) == TextTable.placeholders[TextTable.codeTable[IndexTable.values[1220] - 102]])
	{
		return;
	}
	// create a new hashtable of text attributes
	HashMap<TextAttribute, Object> textAttributes = new HashMap<TextAttribute, Object>();
	// add font field tracking to the text attributes
	textAttributes.put(TextAttribute.TRACKING, 0.03);
	// derive a new font with adjusted text tracking
	Font trackedFont = resizingFont.deriveFont(textAttributes);
	// set the graphics font to the adjusted font
	graphics.setFont(trackedFont);
	// create font metrics for the adjusted font
	FontMetrics metrics = graphics.getFontMetrics(trackedFont);
	// store the width of the label bounds
	int labelBounds = metrics.stringWidth(text);
	// create a new x-axis position variable assuming left alignment
	int linePosition = TextTable.codeTable[5 + IndexTable.values[93]];
	// if the required alignment is the center
	if (alignment == 1)
	{
		// update the x-axis position with central alignment
		linePosition = (clientView.width - labelBounds) / TextTable.codeTable[IndexTable.values[79] - 367];
	}
	// otherwise if the required alignment is the right
	else if (alignment == 2)
	{
		// update the x-axis position with right alignment
		linePosition = clientView.width - labelBounds;
	}
	// if the x-axis position is less than the minimum value then use the minimum
	int clampedPosition = linePosition < TextTable.codeTable[IndexTable.values[1804] - 131] ? TextTable.codeTable[5 + IndexTable.values[131]] : linePosition;
	// set the x-axis position relative to the client view
	int textX = clientView.x + clampedPosition;
	trackedFont.layoutGlyphVector(graphics.getFontRenderContext(), text.toCharArray(), TextTable.codeTable[IndexTable.values[1179] - 160], text.length(), 0).getVisualBounds();
	// The height passed in is the client height scaled by a ratio of two table entries. Only the
	// sample-based y and this height affect the baseline below.
	Rectangle2D labelStringBounds = getTextBounds(text, clientView.height * TextTable.codeTable[15 + IndexTable.values[1614]] / TextTable.codeTable[IndexTable.values[1085] - 92], trackedFont);
	// calculate the vertically centred baseline position
	int labelPosition = clientView.y + (int)((clientView.height - labelStringBounds.getHeight() + metrics.getLeading()) / TextTable.codeTable[IndexTable.values[787] - 256] + Math.abs(labelStringBounds.getY()));
	// The colour stays set on the graphics object after the method returns; only the clip is
	// restored.
	graphics.setColor(textColor);
	// draw the text
	graphics.drawString(text, textX, labelPosition);
	// reset the clipping for the graphics object
	graphics.setClip(existingClip);
}

	/** paints black text, left aligned for left aligned shapes and centred otherwise */
	protected final void drawLabel(Graphics2D graphics, String text, Rectangle clientView)
	{
		// Shapes implementing LeftAlignedText use alignment 0 (left); all others use 1 (centre).
		if (this instanceof LeftAlignedText)
		{
			drawText(graphics, text, clientView, Color.black, 0);
			return;
		}
		drawText(graphics, text, clientView, Color.black, 1);
	}

	/** draws a dark gray rounded border inset by the stroke width */
	protected static void drawBorder(Graphics2D graphics, Rectangle bounds, int curve)
	{
		// A BasicStroke paints centred on its outline, so the rectangle is moved in and shrunk by
		// the stroke width to keep the stroke inside bounds.
		int strokeWidth = TextTable.codeTable[15 + IndexTable.values[568]];
		Rectangle inner = new Rectangle();
		inner.x = bounds.x + strokeWidth / TextTable.codeTable[3 + IndexTable.values[1952]];
		inner.y = bounds.y + strokeWidth / TextTable.codeTable[3 + IndexTable.values[1481]];
		inner.width = bounds.width - strokeWidth;
		inner.height = bounds.height - strokeWidth;
		// The stroke is restored afterwards, but the colour is left dark gray for the caller.
		Stroke existingStroke = graphics.getStroke();
		graphics.setStroke(new BasicStroke(strokeWidth));
		graphics.setColor(Color.darkGray);
		graphics.drawRoundRect(inner.x, inner.y, inner.width, inner.height, curve, curve);
		graphics.setStroke(existingStroke);
	}

		/**
		 * Measures with the render context of document.graphics, not the graphics being painted, so
		 * results follow that context's hints and transform.
		 */
		private Rectangle2D measureText(Font font, String text)
		{
			// get the size of the text when drawn in the active font
			return font.layoutGlyphVector(document.graphics.getFontRenderContext(), text.toCharArray(), TextTable.codeTable[5 + IndexTable.values[433]], text.length(), 0).getVisualBounds();
		}

	/** creates a font whose sample text height matches the requested size */
	public final Font createScaledFont(int size)
	{
		String fontName = TextTable.shiftChars(TextTable.encodedTexts[937 + IndexTable.values[1866]]) + TextTable.shiftChars(TextTable.encodedTexts[IndexTable.values[1755] - 282]) + TextTable.shiftChars(TextTable.encodedTexts[936 + IndexTable.values[286]]);
		// The name from the table is used unless a style is present, in which case the style's
		// font name replaces it.
		if (nodeText != TextTable.placeholders[TextTable.codeTable[IndexTable.values[811] - 260]])
		{
			fontName = nodeText.getValue();
		}
		// The size is scaled by size divided by the measured sample height. For size 14 and a
		// sample 10 units high, 14 × 1.4 = 19.6, truncated to 19. A zero sample height gives
		// infinity, which the int cast turns into Integer.MAX_VALUE.
		int scaledSize = (int) ((float) size * (float) (size / measureText(new Font(fontName, TextTable.codeTable[IndexTable.values[1505] - 226], size), sampleText).getHeight()));
		return new Font(fontName, TextTable.codeTable[IndexTable.values[650] - 314], scaledSize);
	}
}
