/*
 * Formats a single String or double with java.util.Formatter into a StringBuffer, then passes the
 * buffer's text to the TextBuilder through reset. The buffer is never cleared, so each reset gets
 * everything formatted so far, not just the latest value.
 */
import java.util.Formatter;
import java.util.Locale;

public final class LogFormatter {
	Formatter formatter;
	TextBuilder sink;
	StringBuffer buffer;

	public LogFormatter(TextBuilder sink, Locale locale) {
		this.sink = sink;
		buffer = new StringBuffer();
		formatter = new Formatter(buffer, locale);
	}

	public final void appendFormatted(String format, String arg) {
		formatter.format(format, arg);
		sink.reset(buffer.toString());
	}

	public final void appendFormattedNumber(String format, double value) {
		formatter.format(format, Double.valueOf(value));
		sink.reset(buffer.toString());
	}
}
