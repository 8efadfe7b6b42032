/*
 * Holds a BufferedImage that can be written as indented Base64 text, read back from an XML node's
 * Base64 child text, and deep-copied. write encodes the image through ImageIO into a byte buffer
 * and wraps it in fixed opening and closing text, and read reverses this. copy and clone both
 * return a new instance whose pixels are redrawn into a fresh ARGB buffer.
 */
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.w3c.dom.Node;

public final class ImageValue extends ColorAttribute {
    public BufferedImage image;
    Object[] objectSlots = new Object[10 + IndexTable.values[2025]];
    int[] intSlots = new int[IndexTable.values[657] - 290];

    // Writes the image as indented Base64 text.
    public final void write(TextBuilder builder, int indent) {
        if (image != Main.objects[Main.numbers[IndexTable.values[520] - 229]]) {
            try {
                // The tab count is the caller's indent plus a table value.
                int depth = indent + Main.numbers[IndexTable.values[356] - 247];
                TextBuilder target = builder;
                for (int i = Main.numbers[IndexTable.values[1310] - 218]; i < depth; i++) {
                    target.append(Main.getTab());
                }
                builder.append(Main.text(Main.strings[18 + IndexTable.values[1966]])
                        + Main.text(Main.strings[328 + IndexTable.values[1723]])
                        + Main.text(Main.strings[IndexTable.values[1521] - 338]));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The format name comes from the string table. Any IOException or other exception
                // leaves the tabs and opening text already in the builder and returns silently.
                ImageIO.write(image, Main.text(Main.strings[946 + IndexTable.values[1715]]), stream);
                stream.flush();
                byte[] bytes = stream.toByteArray();
                stream.close();
                builder.append(
                        Base64.getEncoder().encodeToString(bytes));
                builder.append(Main.text(Main.strings[IndexTable.values[1799]])
                        + Main.text(Main.strings[20 + IndexTable.values[1184]])
                        + Main.text(Main.strings[359 + IndexTable.values[1491]])
                        + Main.text(Main.strings[IndexTable.values[596] - 346]) + Main.newline());
                return;
            } catch (IOException e) {
                return;
            } catch (Exception e) {
                return;
            }
        }
    }

    public final double aspectRatio() {
        // Returns width divided by height as a double, so a 200 by 100 image gives 2.0;
        // multiplying by 1.0 first avoids integer division, which would make 3 by 2 come out as 1.
        return (image == Main.objects[Main.numbers[1 + IndexTable.values[815]]]) ? 1.0
                : (1.0 * image.getWidth() / image.getHeight());
    }

    public final ImageValue copy() {
        ImageValue copy = new ImageValue();
        if (this.image != Main.objects[Main.numbers[IndexTable.values[907] - 351]]) {
            int width = this.image.getWidth(), height = this.image.getHeight();
            BufferedImage target;
            // Drawing into a new ARGB buffer of the same size gives the copy its own pixels, so
            // later drawing on either image does not affect the other.
            Graphics graphics = (target = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB))
                    .createGraphics();
            graphics.drawImage(this.image, Main.numbers[IndexTable.values[822] - 382],
                    Main.numbers[IndexTable.values[1778] - 267], null);
            // Frees the Graphics once the single draw is done.
            graphics.dispose();
            copy.image = target;
        }
        return copy;
    }

    // Reads the image from the Base64 text of the node.
    public final boolean read(Node element) {
        new XmlReader();
        String text = XmlReader.getChildText(element, Main.text(Main.strings[463 + IndexTable.values[155]])).trim();
        // Base64.getDecoder().decode throws IllegalArgumentException on malformed text, and the
        // IOException catch below does not handle it.
        byte[] bytes = Base64.getDecoder().decode(text);
        try {
            // ImageIO.read returns null when no reader recognizes the bytes, so image can end up
            // null without an exception.
            this.image = ImageIO
                    .read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            this.image = (BufferedImage) null;
        }
        return Main.numbers[60 + IndexTable.values[1560]] == Main.numbers[IndexTable.values[1921] - 183];
    }

    @Override
    public final Object clone() {
        // Because clone delegates to copy, it returns a deep pixel copy.
        return copy();
    }

    public ImageValue() {
        image = (BufferedImage) null;
    }
}
