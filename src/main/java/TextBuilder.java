/**
 * A small mutable text buffer that wraps a StringBuffer. reset swaps in a new buffer holding the
 * given text. appendBuilder appends the other builder's toString content. insertAt and
 * substringFrom follow StringBuffer's index rules and throw on out-of-range indexes.
 */
public final class TextBuilder {
    StringBuffer buffer;

    public TextBuilder() {
        this.buffer = new StringBuffer();
    }

    public TextBuilder(String content) {
        this();
        this.buffer.append(content);
    }

    public final void reset(String newContent) {
        this.buffer = new StringBuffer(newContent);
    }

    public final void appendChar(char ch) {
        this.buffer.append(ch);
    }

    public final void appendInt(int value) {
        this.buffer.append(value);
    }

    public final void appendFloat(float value) {
        this.buffer.append(value);
    }

    public final void append(String text) {
        this.buffer.append(text);
    }

    public final void appendBuilder(TextBuilder other) {
        this.buffer.append(other);
    }

    public final void insertAt(int index, String text) {
        this.buffer.insert(index, text);
    }

    public final String substringFrom(int start) {
        return this.buffer.substring(start);
    }

    @Override
    public final String toString() {
        return this.buffer.toString();
    }
}
