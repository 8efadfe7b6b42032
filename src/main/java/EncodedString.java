/**
 * Holds an encoded string value and provides on-demand decoding with quoting.
 */
public final class EncodedString extends SlotHolder {

    private String text;
    private Object[] guardObjects = new Object[ValueTable.values[410] - 191];
    private int[] guardCounts = new int[ValueTable.values[1489] - 81];

    /**
     * Creates a new encoded string with the supplied content.
     *
     * @param text the encoded text to store
     */
    public EncodedString(String text) {
        // The text is kept in its stored form and converted only in toString, so every call
        // repeats the conversion.
        this.text = text;
        this.guardObjects[0] = new ElementCollector();
    }

    /**
     * Returns the decoded, quoted form of the stored text.
     *
     * @return the formatted display string
     */
    @Override
    public final String toString() {
        if (this.guardObjects != null && this.guardObjects[0] != null) {
            ((ElementCollector) this.guardObjects[0]).holderInts[0] = 1;
        }
        // The converted text is wrapped by getQuote on both sides and placed in a new String on
        // each call.
        return new String(LocalizedText.getQuote() + PropertyTextCodec.decodeWithPrefix(this.text) + LocalizedText.getQuote());
    }
}
