/*
 * Report parameter holding a number, its lower and upper bounds, a decimal-place count and a flag
 * that says whether a value is set. matches reads these from child elements of an XML node, and
 * setRange and setValues set them from boxed numbers. Each of these ends in clamp, so the minimum
 * does not exceed the maximum and any set value lies between them. createFormat builds a US-locale
 * DecimalFormat used by getDescription and getName, and through formatNumber by configure, which
 * writes the settings as indented markup lines. duplicate2 makes copies, copying the inherited
 * part with copyTo and then the numeric fields.
 */
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.w3c.dom.Node;

/**
 * Implements a report template parameter encoding
 * a numerical value, preset minimum and maximum values,
 * and a formatting directive
 */
public final class NumberParameter extends EditableItem
{
    /**
     * Static fallback for the decimals element when matches reads a node; all instances share it.
     */
    private static int defaultDecimals =
        Constants.ints[23 + Indices.values[172]];

    /**
     * Set true if a numerical value is indicated
     */
    public boolean hasValue;

    /**
     * Value
     */
    public double value;

    /**
     * Smallest acceptable value
     */
    public double minimum;

    /**
     * Largest acceptable value
     */
    public double maximum;

    /**
     * Number of decimal places
     */
    public int decimals;

    private Object[] state;
    private int[] slots18;

    {
        state = new Object[10 + Indices.values[207 + 1652]];
        slots18 = new int[11 + Indices.values[194 + 1334]];
    }

    /**
     * Reads the settings from a document node
     */
    @Override
    public final boolean matches(Node node)
    {
        new XmlReader();

        // The decimal count is read from a child element, with defaultDecimals as the fallback and
        // two further limits taken from the constants table.
        decimals = XmlReader.getIntChildText(node,
            Constants.str(Constants.encoded[1046 + Indices.values[751]]) +
            Constants.str(Constants.encoded[Indices.values[513] - 384]) +
            Constants.str(Constants.encoded[1045 + Indices.values[1600]]),
            defaultDecimals,
            Constants.ints[Indices.values[949] - 224],
            Constants.ints[Indices.values[570] - 156]);

        // hasValue is assigned before the value element is looked for and reassigned only inside
        // that branch. Without the element, this first assignment stands and value keeps its
        // earlier number.
        hasValue = Constants.ints[Indices.values[1796] - 35] ==
                   Constants.ints[75 + Indices.values[1729]];

        if (XmlReader.getChildElement(node,
                Constants.str(Constants.encoded[817 + Indices.values[1055]]) +
                Constants.str(Constants.encoded[10 + Indices.values[707]]) +
                Constants.str(Constants.encoded[974 + Indices.values[1153]])) !=
            Constants.refs[Constants.ints[5 + Indices.values[1446]]])
        {
            hasValue = Constants.ints[Indices.values[817] - 157] ==
                       Constants.ints[Indices.values[1597] - 224];
            // 0.0 is passed as the fallback for the value text.
            value = XmlReader.getDoubleChildText(node,
                Constants.str(Constants.encoded[975 + Indices.values[101]]) +
                Constants.str(Constants.encoded[10 + Indices.values[799]]) +
                Constants.str(Constants.encoded[974 + Indices.values[575]]),
                0.0);
        }

        // The bound fallbacks, 0.0 and 1000.0, are the same as the constructor's defaults, so a
        // node without bound elements yields the default range.
        minimum = XmlReader.getDoubleChildText(node,
            Constants.str(Constants.encoded[1047 + Indices.values[1011]]) +
            Constants.str(Constants.encoded[10 + Indices.values[1857]]) +
            Constants.str(Constants.encoded[797 + Indices.values[1114]]),
            0.0);
        maximum = XmlReader.getDoubleChildText(node,
            Constants.str(Constants.encoded[770 + Indices.values[354]]) +
            Constants.str(Constants.encoded[Indices.values[280] - 363]) +
            Constants.str(Constants.encoded[974 + Indices.values[581]]),
            1000.0);
        // Runs after every field is read so the bounds and value are checked against each other.
        // For example, min 10, max 5 and value 20 become max 10 and value 10.
        clamp();

        return Constants.ints[238 + Indices.values[1963]] ==
               Constants.ints[2 + Indices.values[252]];
    }

    /**
     * Returns a human-readable summary
     * of the object's properties
     */
    @Override
    public final String getDescription()
    {
        if (hasValue)
        {
            NumberFormat format;

            format = createFormat(decimals);

            // With no value set the description is empty, so a display built from it shows nothing
            // for an unset parameter.
            return new StringBuilder().
                append(format.format(value)).toString();
        }
        else
            return "";
    }

    /**
     * Extracts a numerical value
     */
    private static double toNumber(Object obj)
    {
        // Only Double and Long are recognized; any other type, including Integer, Float or null,
        // reads as 0.0.
        if (obj instanceof Double)
            return ((Double)obj).doubleValue();
        else
        if (obj instanceof Long)
            return (double)((Long)obj).longValue();
        else
            return 0.0;
    }

    /**
     * Returns a text description of the object as a whole
     */
    @Override
    public final String getName()
    {
        NumberFormat format;

        format = createFormat(decimals);

        // construct name

        TextBuilder name;

        name = new TextBuilder();

        // The name always starts with the formatted range, using the current decimals, and the
        // value part is added only when a value is set.
        name.append(
            format.format(minimum) +
            Constants.str(Constants.encoded[39 + Indices.values[764]]) +
            Constants.str(Constants.encoded[961 + Indices.values[966]]) +
            Constants.str(Constants.encoded[37 + Indices.values[278]]) +
            format.format(maximum));

        if (hasValue)
        {
            name.append(
                Constants.str(Constants.encoded[Indices.values[513] - 355]) +
                Constants.str(Constants.encoded[Indices.values[1770] - 263]) +
                Constants.str(Constants.encoded[Indices.values[236] - 174]) +
                Constants.str(Constants.encoded[39 + Indices.values[1231]]) +
                Constants.str(Constants.encoded[17 + Indices.values[1896]]) +
                Constants.str(Constants.encoded[Indices.values[1903] - 273]) +
                Constants.str(Constants.encoded[849 + Indices.values[1282]]) +
                format.format(value) +
                Constants.str(Constants.encoded[847 + Indices.values[1246]]));
        }

        return name.toString();
    }

    /**
     * Returns a new dialog box
     * for changing settings
     */
    @Override
    public final JDialog createDialog(
		JFrame frame, AppContext object)
    {
        // Editing goes through a NumberFormatDialog that receives this parameter.
        return new NumberFormatDialog(
             frame, object, this);
    }

    /**
     * Constructs a new instance
     */
    public NumberParameter(AppContext object,
                           ShapeTool instance)
    {
        // The public constructor supplies a fixed title; the three-argument form is kept private
        // for duplicate2.
        this(object, instance,
             Constants.str(Constants.encoded[995 + Indices.values[788]]));
    }

    /**
     * Constructs a new instance
     */
    private NumberParameter(AppContext object,
                            ShapeTool instance,
                            String title)
    {
        super(object, instance, title);

        // The defaults match the fallbacks in matches: range 0.0 to 1000.0 with value 0.0.
        decimals = Constants.ints[Indices.values[1315] - 252];
        hasValue = Constants.ints[Indices.values[25] - 61] ==
                   Constants.ints[169 + Indices.values[1973]];
        value = 0.0;
        minimum = 0.0;
        maximum = 1000.0;

        state[0] = new XmlReader();
    }

    /**
     * Sets the minimum and maximum value
     * and removes any value reference
     */
    public final void setRange(Object min,
                               Object max)
    {
        // value is reset to 0.0 before the new bounds are applied, so no earlier value survives a
        // range change.
        hasValue = Constants.ints[137 + Indices.values[1548]] ==
                   Constants.ints[158 + Indices.values[1270]];
        value = 0.0;
        minimum = toNumber(min);
        maximum = toNumber(max);
        clamp();
    }

    /**
     * Creates a number format
     */
    public static NumberFormat createFormat(
        int decimals)
    {
        TextBuilder format;

        // prepare format mask

        format = new TextBuilder();

        // One particular decimals count selects a fixed pattern. Any other count builds a prefix
        // and then appends one token per decimal place, so decimals 3 gives the prefix followed by
        // three tokens.
        if (decimals ==
            Constants.ints[Indices.values[565] - 70])
        {
            format = new TextBuilder();

            format.append(
                Constants.str(Constants.encoded[1048 + Indices.values[1008]]) +
                Constants.str(Constants.encoded[9 + Indices.values[960]]) +
                Constants.str(Constants.encoded[888 + Indices.values[127]]) +
                Constants.str(Constants.encoded[1048 + Indices.values[392]]) +
                Constants.str(Constants.encoded[1048 + Indices.values[1185]]) +
                Constants.str(Constants.encoded[786 + Indices.values[458]]) +
                Constants.str(Constants.encoded[971 + Indices.values[515]]) +
                Constants.str(Constants.encoded[689 + Indices.values[1162]]) +
                Constants.str(Constants.encoded[856 + Indices.values[569]]));
        }
        else
        {
            format.append(
                Constants.str(Constants.encoded[1022 + Indices.values[1936]]) +
                Constants.str(Constants.encoded[26 + Indices.values[1007]]));

            for (int i = Constants.ints[Indices.values[58] - 83];
                     i < decimals;
                     i++)
            {
                format.append(
                    Constants.str(Constants.encoded[1022 + Indices.values[456]]));
            }
        }

        DecimalFormat retval;

        // The US locale keeps the separators independent of the user's locale, which lets
        // formatNumber parse the output back with Double.parseDouble.
        retval = (DecimalFormat)
            DecimalFormat.getInstance(
                Locale.US);

        retval.applyPattern(
            format.toString());

        return retval;
    }

    /**
     * Sets the numerical value
     */
    public final void setValues(Object val,
                                Object min,
                                Object max)
    {
        // All three numbers are replaced together, then clamp moves the value into the new range.
        hasValue = Constants.ints[207 + Indices.values[1924]] ==
                   Constants.ints[Indices.values[708] - 187];
        value = toNumber(val);
        minimum = toNumber(min);
        maximum = toNumber(max);
        clamp();
    }

    /**
     * Instantiates a clone of this object
     * using a deep copy of its value
     */
    private NumberParameter duplicate2()
    {
        if (state != null && state[0] != null)
            ((XmlReader)state[0]).intSlots[0] = 1;

        NumberParameter copy;

        // The private constructor receives this object's model, viewState and label, so the copy
        // keeps the same title.
        copy = new NumberParameter(
                   model, viewState, label);

        if (state != null && state[0] != null)
            ((XmlReader)state[0]).objectSlots[5] = this;

        // Inherited settings are copied first; the numeric fields are then set directly, without
        // running clamp.
        superCopyTo(copy);

        copy.decimals = decimals;
        copy.hasValue = hasValue;
        copy.value = value;
        copy.minimum = minimum;
        copy.maximum = maximum;

        return copy;
    }

    /**
     * Checks the upper and lower bounds
     */
    private void clamp()
    {
        // Infinite bounds are limited to finite doubles: a minimum of negative or positive
        // infinity becomes -Double.MAX_VALUE or Double.MAX_VALUE, and an infinite maximum is
        // capped at Double.MAX_VALUE. NaN fails every comparison here and is left unchanged.
        if (minimum < -Double.MAX_VALUE)
            minimum = -Double.MAX_VALUE;
        if (minimum > Double.MAX_VALUE)
            minimum = Double.MAX_VALUE;
        if (maximum > Double.MAX_VALUE)
            maximum = Double.MAX_VALUE;

        // A reversed range collapses onto its minimum, so min 10 with max 5 becomes 10 to 10.
        if (minimum > maximum)
            maximum = minimum;

        if (hasValue)
        {
            // Only a set value is clamped; for example, 1500 with range 0 to 1000 becomes 1000 and
            // -3 becomes 0.
            if (value < minimum)
                value = minimum;
            else
            if (value > maximum)
                value = maximum;
        }
    }

    /**
     * Prints a number using the decimal places setting
     * @param value number to print
     */
    private String formatNumber(double value)
    {
        try
        {
            String string;

            string =
                NumberParameter.createFormat(
                    decimals).format(value);

            // Above a certain decimals count, the formatted text is returned as is. Otherwise it
            // is parsed back so that whole numbers print without a fraction.
            if (decimals >
                Constants.ints[5 + Indices.values[1811]])
                return string;

            double retval;

            retval = Double.parseDouble(string);

            // 12.0 prints as 12. A whole number beyond int range fails this test because the cast
            // saturates, so it prints through Double.toString.
            if (retval == (int)retval)
                return new Integer(
                           (int)retval).
                    toString();

            return new Double(retval).toString();
        }
        catch (NumberFormatException e)
        {
            // If the formatted text cannot be parsed as a double, the unformatted value is printed
            // with Double.toString.
            return new Double(value).toString();
        }
    }

    /**
     * Prints the contents of the object
     * @param cachedString cached representation
     */
    @Override
    public final void configure(
        TextBuilder cachedString,
        int hierarchyLevel)
    {
        new MarkupWriteHelper();

        // One markup line is written per setting at the given indent level: decimals first, then
        // the value only when set, then minimum and maximum. Numbers go through formatNumber.
        MarkupWriteHelper.appendRepeated(
            cachedString, hierarchyLevel,
            Constants.str(Constants.encoded[Indices.values[1222] - 170]) +
            Constants.str(Constants.encoded[977 + Indices.values[1069]]) +
            Constants.str(Constants.encoded[Indices.values[477] - 162]) +
            Constants.str(Constants.encoded[987 + Indices.values[2001]]) +
            Constants.str(Constants.encoded[19 + Indices.values[857]]) + decimals +
            Constants.str(Constants.encoded[18 + Indices.values[1660]]) +
            Constants.str(Constants.encoded[Indices.values[971] - 256]) +
            Constants.str(Constants.encoded[890 + Indices.values[614]]) +
            Constants.str(Constants.encoded[Indices.values[1587] - 173]) +
            Constants.str(Constants.encoded[1045 + Indices.values[362]]) +
            Constants.str(Constants.encoded[Indices.values[1511] - 322]) +
            Constants.getNewline());

        if (hasValue)
        {
            MarkupWriteHelper.appendRepeated(
                cachedString, hierarchyLevel,
                Constants.str(Constants.encoded[Indices.values[23] - 179]) +
                Constants.str(Constants.encoded[975 + Indices.values[1855]]) +
                Constants.str(Constants.encoded[10 + Indices.values[666]]) +
                Constants.str(Constants.encoded[974 + Indices.values[767]]) +
                Constants.str(Constants.encoded[19 + Indices.values[952]]) +
                formatNumber(value) +
                Constants.str(Constants.encoded[Indices.values[1888] - 187]) +
                Constants.str(Constants.encoded[Indices.values[723] - 88]) +
                Constants.str(Constants.encoded[805 + Indices.values[554]]) +
                Constants.str(Constants.encoded[10 + Indices.values[1585]]) +
                Constants.str(Constants.encoded[718 + Indices.values[322]]) +
                Constants.str(Constants.encoded[Indices.values[2004] - 108]) +
                Constants.getNewline());
        }

        MarkupWriteHelper.appendRepeated(
            cachedString, hierarchyLevel,
            Constants.str(Constants.encoded[Indices.values[48] - 240]) +
            Constants.str(Constants.encoded[1047 + Indices.values[1123]]) +
            Constants.str(Constants.encoded[10 + Indices.values[466]]) +
            Constants.str(Constants.encoded[871 + Indices.values[1106]]) +
            Constants.str(Constants.encoded[19 + Indices.values[1775]]) +
            formatNumber(minimum) +
            Constants.str(Constants.encoded[Indices.values[1599] - 364]) +
            Constants.str(Constants.encoded[Indices.values[1510] - 56]) +
            Constants.str(Constants.encoded[726 + Indices.values[414]]) +
            Constants.str(Constants.encoded[Indices.values[1618] - 220]) +
            Constants.str(Constants.encoded[974 + Indices.values[952]]) +
            Constants.str(Constants.encoded[19 + Indices.values[1208]]) +
            Constants.getNewline());

        MarkupWriteHelper.appendRepeated(
            cachedString, hierarchyLevel,
            Constants.str(Constants.encoded[Indices.values[1223] - 214]) +
            Constants.str(Constants.encoded[523 + Indices.values[1570]]) +
            Constants.str(Constants.encoded[10 + Indices.values[1129]]) +
            Constants.str(Constants.encoded[974 + Indices.values[1980]]) +
            Constants.str(Constants.encoded[Indices.values[853] - 224]) +
            formatNumber(maximum) +
            Constants.str(Constants.encoded[Indices.values[1909] - 40]) +
            Constants.str(Constants.encoded[Indices.values[1551] - 104]) +
            Constants.str(Constants.encoded[738 + Indices.values[308]]) +
            Constants.str(Constants.encoded[Indices.values[1323] - 258]) +
            Constants.str(Constants.encoded[838 + Indices.values[1764]]) +
            Constants.str(Constants.encoded[Indices.values[1426] - 190]) +
            Constants.getNewline());
    }

    /**
     * Returns a deep copy of this object
     */
    @Override
    public final EditableItem duplicate()
    {
        // duplicate and clone both return a fresh independent copy from duplicate2.
        return duplicate2();
    }

    /**
     * Returns a deep copy of this object
     */
    @Override
    public final Object clone()
    {
        return duplicate2();
    }

    /**
     * Copies the inherited settings to the given object
     */
    private void superCopyTo(EditableItem target)
    {
        // Copies the fields that EditableItem.copyTo handles into the target; duplicate2 calls it
        // before setting the numeric fields.
        super.copyTo(target);
    }
}
