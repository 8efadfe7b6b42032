import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.w3c.dom.Node;

/**
 * A free shape that shows an image. While it holds an image, a resize keeps the image's aspect
 * ratio: the height follows the width. The image is written as a Base64 child of the shape's
 * element and read back from it.
 */
public final class RatioResizeBox extends ResizableShape {
    public ImageValue image;

    public RatioResizeBox(AppContext document) {
        super(document);
        this.image = new ImageValue();
    }

    /**
     * Takes the image and fits the height to the current width.
     */
    @Override
    public final void drawImage(BufferedImage bufferedImage) {
        this.image.image = bufferedImage;
        keepRatio();
    }

    @Override
    public final ImageValue getSection() {
        return this.image;
    }

    private void keepRatio() {
        if (this.image.image == null) {
            return;
        }
        Rectangle r = getBounds();
        r.height = (int) (r.width / this.image.aspectRatio());
        setBounds(r);
    }

    @Override
    public final void onClick(int offsetX, int offsetY) {
        super.onClick(offsetX, offsetY);
        keepRatio();
    }

    @Override
    public final void paintScaled(Graphics2D canvas, boolean print, double scale) {
        super.paintScaled(canvas, print, scale);
        if (this.image.image != null) {
            Rectangle r = getBounds();
            canvas.drawImage(this.image.image, r.x, r.y, r.width, r.height, null);
        }
    }

    @Override
    public final BoxElement copy() {
        RatioResizeBox shape = new RatioResizeBox(this.document);
        copyStateTo(shape);
        shape.image = this.image.copy();
        return shape;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final void writeChild(TextBuilder out, int tabs, StyleReport book) {
        writePadding(out, tabs);
        out.append("<shape type=\"image\"");
        writeAttributes(out, book);
        out.append(">" + SectionNode.lineSeparator);
        this.image.write(out, tabs);
        writePadding(out, tabs);
        out.append("</shape>" + SectionNode.lineSeparator);
    }

    @Override
    public final boolean readAttributes(Node child, StyleReport book) {
        boolean result = readNode(child, book);
        this.image.read(child);
        return result;
    }
}
