import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

/**
 * Base of the canvas rulers. A ruler paints its scale and marker widgets in paintOverlay; this
 * base tracks the pointer, highlights the widget under it and shows its tooltip, and hands a
 * click on a widget to the widget together with the page.
 */
public abstract class HoverTooltipPanel extends JComponent implements MouseListener, MouseMotionListener {

	/** The main window content. */
	public AppContext model;

	/** The project whose page the ruler measures. */
	public Project context;

	/** The canvas view the ruler belongs to. */
	public SpreadsheetPanel scrollPane;

	/** The drawing panel whose zoom maps page units to pixels. */
	public CanvasPanel layout;

	/** Size of a marker widget, and the gap kept beside it. */
	public static int gapX = 9;
	public static int gapY = 3;

	protected HoverTooltipPanel(AppContext model, SpreadsheetPanel scrollPane) {
		this.model = model;
		this.context = model.session;
		this.scrollPane = scrollPane;
		this.layout = scrollPane.table;
		this.setOpaque(true);
		this.setBackground(Color.white);
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
	}

	/** The vertical ruler, shown as the row header of the canvas. */
	public static HoverTooltipPanel create(AppContext model, SpreadsheetPanel scrollPane) {
		return new ChartPanel(model, scrollPane);
	}

	/** The horizontal ruler, shown as the column header of the canvas. */
	public static HoverTooltipPanel createVariant(AppContext model, SpreadsheetPanel scrollPane) {
		return new RulerPanel(model, scrollPane);
	}

	/** The marker widget at the point, or null. */
	public abstract PolygonWidget hitTest(int x, int y);

	/** Takes the hover highlight off every marker widget. */
	public abstract void clearHover();

	/** Paints the scale and the markers. */
	public abstract void paintOverlay(Graphics2D g, FontMetrics fm);

	/**
	 * Distance in page units between two labelled ticks: the smallest step of 10, 20, 50, 100, ...
	 * whose on-screen length leaves room for a label.
	 */
	public int measureWidth(FontMetrics fm) {
		int room = fm.stringWidth("00000");
		int[] factors = { 1, 2, 5 };
		for (int base = 10; base < 1000000; base *= 10) {
			for (int i = 0; i < factors.length; i++) {
				int step = base * factors[i];
				if (this.layout.scaleValue(step) >= room)
					return step;
			}
		}
		return 1000000;
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(getBackground());
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setFont(getFont());
		g2.setColor(Color.gray);
		paintOverlay(g2, g2.getFontMetrics());
	}

	public void mouseMoved(MouseEvent e) {
		PolygonWidget widget = hitTest(e.getX(), e.getY());
		clearHover();
		if (widget != null) {
			widget.setHighlighted(true);
			setToolTipText(widget.getTooltip());
		} else {
			setToolTipText(null);
		}
		repaint();
	}

	public void mouseDragged(MouseEvent e) {
	}

	/** A click on a marker changes the page through the marker; shift gives the other step. */
	public void mouseClicked(MouseEvent e) {
		PolygonWidget widget = hitTest(e.getX(), e.getY());
		if (widget != null) {
			widget.onEvent(this.context.getThumbnail(), e.isShiftDown());
			this.scrollPane.refreshLayout();
			this.model.refresh();
			repaint();
		}
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
		clearHover();
		setToolTipText(null);
		repaint();
	}
}
