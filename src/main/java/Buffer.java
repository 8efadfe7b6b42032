/*
 * Holds one BufferedImage and converts it to and from Base64 text. encode turns an image into a
 * string, load reads such text from an XML child element back into the image field, and clone
 * makes a pixel copy. encode runs both private encoders, one writing the image unchanged and one
 * writing it after drawing onto an RGB canvas without an alpha channel. It then keeps one of the
 * two strings, chosen by a pixel scan and by their lengths. Format names, element names and output
 * pieces all come from LocalizedText.unshift over entries picked through IndexTable.entries.
 */
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.w3c.dom.Node;

public final class Buffer extends ColorCodec {
	public BufferedImage image;
	Object[] slots = new Object[IndexTable.entries[671] - 170];
	int[] ints6 = new int[11 + IndexTable.entries[575]];

	/**
	 * Only this constructor puts a LineStyle into slots[0]; the byte constructor that clone uses
	 * leaves slots[0] empty.
	 */
	public Buffer() {
		this((byte) 0);
		slots[0] = new LineStyle();
	}

	public Buffer(byte marker) {
		image = null;
	}

	@Override
	public final Object clone() {
		if (slots != null && this.slots[0] != null) {
			((LineStyle)(slots[0])).intHolders[0] = 1;
		}
		// The copy comes from the byte constructor, so its image starts null and its slots[0]
		// stays empty.
		Buffer copy = new Buffer((byte) 0);
		BufferedImage copiedImage;
		// When the image matches the placeholder entry, no pixels are copied and the copy keeps a
		// null image.
		if (this.image != LocalizedText.placeholders[LocalizedText.codeTable[5 + IndexTable.entries[1304]]]) {
			int width = this.image.getWidth();
			int height = this.image.getHeight();
			// Pixels are redrawn onto a new ARGB canvas of the same size, so the copy does not
			// share a raster with this buffer and drawing on one leaves the other unchanged.
			BufferedImage canvas = copiedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
			Graphics graphics = canvas.createGraphics();
			graphics.drawImage(this.image, LocalizedText.codeTable[IndexTable.entries[34] - 59],
					LocalizedText.codeTable[IndexTable.entries[573] - 6], null);
			graphics.dispose();
			copy.image = copiedImage;
		}
		return copy;
	}

	/**
	 * Writes the image unchanged through ImageIO in the decoded format and Base64-encodes the
	 * bytes. Any Exception yields "". If no writer handles the format, ImageIO.write writes
	 * nothing and the result is also "", because Base64 of zero bytes is empty.
	 */
	private static String toBase64Original(BufferedImage image) {
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			ImageIO.write(image, LocalizedText.unshift(LocalizedText.encoded[721 + IndexTable.entries[1065]]), output);
			output.flush();
			byte[] bytes = output.toByteArray();
			output.close();
			return Base64.getEncoder().encodeToString(bytes);
		} catch (Exception ex) {
			return "";
		}
	}

	/**
	 * Draws the image onto a TYPE_INT_RGB canvas, which has no alpha channel, then encodes it the
	 * same way as toBase64Original. The canvas is drawn outside the try, so only the write and
	 * encode steps fall back to "".
	 */
	private static String toBase64Opaque(BufferedImage image) {
		BufferedImage opaque = new BufferedImage(image.getWidth(),
			image.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics graphics = opaque.createGraphics();
		graphics.drawImage(image, LocalizedText.codeTable[5 + IndexTable.entries[77]],
			LocalizedText.codeTable[IndexTable.entries[1340] - 215], null);
		graphics.dispose();
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			ImageIO.write(opaque, LocalizedText.unshift(LocalizedText.encoded[995 + IndexTable.entries[650]]), output);
			output.flush();
			byte[] bytes = output.toByteArray();
			output.close();
			return Base64.getEncoder().encodeToString(bytes);
		} catch (Exception ex) {
			return "";
		}
	}

	/**
	 * Returns "" for the placeholder image, or when both encoded lengths equal one codeTable
	 * entry. Otherwise it wraps exactly one of the two Base64 strings between fixed decoded
	 * pieces.
	 */
	public static String encode(BufferedImage image) {
		if (image == LocalizedText.placeholders[LocalizedText.codeTable[5 + IndexTable.entries[1341]]]) {
			return "";
		}
		boolean preferOriginal = (LocalizedText.codeTable[108 + IndexTable.entries[1489]] ==
			LocalizedText.codeTable[127 + IndexTable.entries[220]]);
		// Rows are scanned top to bottom. The break leaves only the inner loop, so every row is
		// still visited, and the flag can be set again for each row that has a matching pixel.
		for (int y = LocalizedText.codeTable[IndexTable.entries[1794] - 348]; y < image.getHeight(); y++) {
			for (int x = LocalizedText.codeTable[IndexTable.entries[1617] - 265]; x < image.getWidth(); x++) {
				// getRGB returns the pixel as a packed ARGB int in the default RGB model. That int
				// is masked with one codeTable entry and compared with another.
				int pixel = image.getRGB(x, y);
				int alpha = pixel & LocalizedText.codeTable[IndexTable.entries[1549] - 88];
				if (alpha != LocalizedText.codeTable[95 + IndexTable.entries[1163]]) {
					preferOriginal = (LocalizedText.codeTable[25 + IndexTable.entries[1270]] ==
						LocalizedText.codeTable[IndexTable.entries[1795]]);
					break;
				}
			}
		}
		// Both encodings are always produced, even though only one of them is appended.
		String img = toBase64Original(image);
		String body = toBase64Opaque(image);
		boolean success = (LocalizedText.codeTable[42 + IndexTable.entries[829]] ==
			LocalizedText.codeTable[11 + IndexTable.entries[1960]]);
		if (img.length() == LocalizedText.codeTable[5 + IndexTable.entries[129]] &&
			body.length() == LocalizedText.codeTable[IndexTable.entries[1505] - 226]) {
			return "";
		}
		// The checks from here on run in order and each may overwrite success, so the last one
		// that applies decides. preferOriginal is checked last and therefore outranks the length
		// comparison.
		if (img.length() == LocalizedText.codeTable[IndexTable.entries[1576] - 47]) {
			success = (LocalizedText.codeTable[IndexTable.entries[351]] ==
				LocalizedText.codeTable[IndexTable.entries[1560] - 80]);
		}
		// Lengths 900 and 600, for example, reach the reassignment only when the threshold entry
		// is below 600. A flattened string at or under the threshold skips this step.
		if (img.length() > body.length() &&
			body.length() > LocalizedText.codeTable[IndexTable.entries[607] - 312]) {
			success = (LocalizedText.codeTable[207 + IndexTable.entries[1185]] ==
				LocalizedText.codeTable[IndexTable.entries[1430] - 231]);
		}
		if (preferOriginal) {
			success = (LocalizedText.codeTable[166 + IndexTable.entries[1401]] ==
				LocalizedText.codeTable[220 + IndexTable.entries[1189]]);
		}
		TextBuilder builder;
		(builder = new TextBuilder())
			.append(LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[721] - 398])
				+ LocalizedText.unshift(LocalizedText.encoded[798 + IndexTable.entries[1125]])
				+ LocalizedText.unshift(LocalizedText.encoded[849 + IndexTable.entries[206]])
				+ LocalizedText.separator()
				+ LocalizedText.unshift(LocalizedText.encoded[191 + IndexTable.entries[1652]])
				+ LocalizedText.unshift(LocalizedText.encoded[82 + IndexTable.entries[1786]])
				+ LocalizedText.unshift(LocalizedText.encoded[899 + IndexTable.entries[113]])
				+ LocalizedText.unshift(LocalizedText.encoded[20 + IndexTable.entries[1144]]));
		// success selects both the lead-in pieces and the encoding that follows them. The closing
		// pieces after the branch are the same for both.
		if (success) {
			builder.append(LocalizedText.unshift(LocalizedText.encoded[1117 + IndexTable.entries[1914]]));
			builder.append(LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1509] - 62])
				+ LocalizedText.unshift(LocalizedText.encoded[1313 + IndexTable.entries[664]])
				+ LocalizedText.unshift(LocalizedText.encoded[76 + IndexTable.entries[254]]));
			builder.append(img);
		} else {
			builder.append(LocalizedText.unshift(LocalizedText.encoded[1314 + IndexTable.entries[1608]]));
			builder.append(LocalizedText.unshift(LocalizedText.encoded[37 + IndexTable.entries[809]])
				+ LocalizedText.unshift(LocalizedText.encoded[1313 + IndexTable.entries[1218]])
				+ LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1824] - 280]));
			builder.append(body);
		}
		builder.append(LocalizedText.separator()
			+ LocalizedText.unshift(LocalizedText.encoded[807 + IndexTable.entries[1698]])
			+ LocalizedText.unshift(LocalizedText.encoded[IndexTable.entries[1547] - 335]));
		return builder.toString();
	}

	/**
	 * Takes the trimmed text of a named child element, Base64-decodes it and reads an image from
	 * the bytes. Decoding runs before the try, so malformed Base64 makes the decoder throw
	 * IllegalArgumentException out of load. ImageIO.read returns null when no reader recognises
	 * the bytes, which leaves image null just as the catches do.
	 */
	public final boolean load(Node node) {
		new XmlReader();
		String data = XmlReader.getChildText(node, LocalizedText.unshift(
			LocalizedText.encoded[547 + IndexTable.entries[1955]])).trim();
		byte[] bytes;
		bytes = Base64.getDecoder().decode(data);
		try {
			image = ImageIO.read(new ByteArrayInputStream(bytes));
		} catch (IOException ex) {
			this.image = null;
		} catch (Exception ex) {
			this.image = null;
		}
		// The result comes from comparing two codeTable entries and does not depend on whether an
		// image was read.
		return (LocalizedText.codeTable[IndexTable.entries[1726] - 258] ==
			LocalizedText.codeTable[32 + IndexTable.entries[189]]);
	}

	static {
		int[] codes = LocalizedText.codeTable;
		short[] entries = IndexTable.entries;
		int[] codesAgain = LocalizedText.codeTable;
		short[] entriesAgain = IndexTable.entries;
	}
}
