/*
 * Compares two map entries holding Integer counts and returns the reverse of their natural order,
 * so a sort puts the largest count first; compare never reads the stored popup.
 */
import java.util.Comparator;
import java.util.Map;

// Orders color-count entries by descending count
final class ColorCountComparator
    implements Comparator
{

    public final int compare(Object obj, Object obj1)
    {
        Map.Entry entry = (Map.Entry)obj;
        Map.Entry entry1 = (Map.Entry)obj1;
        Integer integer = (Integer)entry.getValue();
        Integer integer1 = (Integer)entry1.getValue();
        // Comparing the second value against the first reverses the order: with counts 3 and 7,
        // the result is positive, so the entry with 7 sorts first.
        return integer1.compareTo(integer);
    }

    private ColorPalettePopup palette;

    ColorCountComparator(ColorPalettePopup popup)
    {
        palette = popup;
    }
}
