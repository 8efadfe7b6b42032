/*
 * Gives each of the owner's RatioResizeBox and SelectorElement items an image taken from the
 * system clipboard or from a URL typed into a dialog. actionPerformed picks readClipboardImage or
 * fetchImageFromUrl by the button that fired. Both readers show an error dialog on the model's
 * frame and return null when reading fails or the image is wider or taller than a table limit, and
 * applyImage ignores null. onItemsChanged enables the label and both buttons from the owner's
 * items, and also requires isPasteAllowed for the clipboard button. slots[0] holds a ColorListener
 * that the constructor creates and onItemsChanged writes into.
 */
import java.awt.MouseInfo;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public final class ImagePastePanel extends OptionsPanel2 {

	private Object[] slots = new Object[IndexTable.values[1810] - 340];
	private int[] markers = new int[IndexTable.values[692] - 367];
	
	public final JLabel statusLabel;
	public final JButton clipboardButton;
	public final JButton urlButton;

	/**
	 * Gets its result in two stages. First it reads a system property whose name is three
	 * localized pieces joined, then parses the integer that follows a second delimiter found after
	 * a first one. If that integer exceeds a table threshold, it returns a table comparison. If
	 * the property is missing, a delimiter is absent or the text is not numeric, the exception
	 * branch returns another comparison. Otherwise it inspects the clipboard.
	 */
	private static boolean isPasteAllowed() {
		// version check on a system property
		try {
			String property = (System.getProperty(
					Languages.get(Languages.table[1178 + IndexTable.values[1184]])
					+ Languages.get(Languages.table[36 + IndexTable.values[1742]])
					+ Languages.get(Languages.table[1177 + IndexTable.values[683]])));
			// p marks the first delimiter. The search for the second delimiter starts a table
			// offset past p, and the parsed substring starts a table offset past that match.
			int p = property.indexOf((char) Languages.codeTable[73 + IndexTable.values[99]]);
			if (Integer.parseInt(property.substring(
					property.indexOf((char) Languages.codeTable[IndexTable.values[313] - 109],
							p + Languages.codeTable[IndexTable.values[160] - 320])
					+ Languages.codeTable[16 + IndexTable.values[104]]))
					> Languages.codeTable[IndexTable.values[556] - 35])
				return Languages.codeTable[201 + IndexTable.values[387]] == Languages.codeTable[61 + IndexTable.values[1424]];
		} catch (Exception ex) {
			return Languages.codeTable[IndexTable.values[801] - 184] == Languages.codeTable[IndexTable.values[1668] - 26];
		}
		
		// The clipboard stage returns early only when an image flavor is offered and the image
		// differs from a table object. Flavor, IO and any other exceptions fall through to the
		// final comparison rather than propagating.
		Transferable conts = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
		try {
			if (conts.isDataFlavorSupported(DataFlavor.imageFlavor)
					&& ((BufferedImage) conts.getTransferData(DataFlavor.imageFlavor))
							!= Languages.objectTable[Languages.codeTable[IndexTable.values[1842] - 292]])
				return Languages.codeTable[IndexTable.values[1031] - 247] == Languages.codeTable[IndexTable.values[1449] - 128];
		} catch (UnsupportedFlavorException | IOException e) {
		} catch (Exception e) {
		}
		return Languages.codeTable[IndexTable.values[909] - 356] == Languages.codeTable[228 + IndexTable.values[1913]];
	}
	
	/**
	 * Reads the clipboard image and applies the same size limits as fetchImageFromUrl. Each
	 * rejection shows its own error dialog before returning null.
	 */
	private BufferedImage readClipboardImage() {
		BufferedImage img = null;
		Transferable conts = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
		try {
			// The image flavor is cast to BufferedImage, and the width and height checks below run
			// on it before it is returned.
			img = (BufferedImage) conts.getTransferData(DataFlavor.imageFlavor);
			// too big?
			if (img.getWidth() > Languages.codeTable[IndexTable.values[1637] - 275]
					|| img.getHeight() > Languages.codeTable[123 + IndexTable.values[16]]) {
				JOptionPane.showMessageDialog(this.model.frame,
						Languages.get(Languages.table[967 + IndexTable.values[1018]])
						+ Languages.get(Languages.table[1 + IndexTable.values[1326]])
						+ Languages.get(Languages.table[55 + IndexTable.values[87]])
						+ Languages.get(Languages.table[IndexTable.values[1901] - 157])
						+ Languages.get(Languages.table[1164 + IndexTable.values[1892]])
						+ Languages.get(Languages.table[1 + IndexTable.values[1553]])
						+ Languages.get(Languages.table[1182 + IndexTable.values[10]])
						+ Languages.get(Languages.table[IndexTable.values[1627] - 330])
						+ Languages.get(Languages.table[1 + IndexTable.values[296]])
						+ Languages.get(Languages.table[1091 + IndexTable.values[1157]])
						+ Languages.get(Languages.table[IndexTable.values[473] - 334])
						+ Languages.get(Languages.table[577 + IndexTable.values[831]])
						+ Languages.get(Languages.table[20 + IndexTable.values[1624]])
						+ Languages.get(Languages.table[674 + IndexTable.values[1835]])
						+ Languages.get(Languages.table[1 + IndexTable.values[1958]])
						+ Languages.get(Languages.table[IndexTable.values[657] - 246])
						+ Languages.get(Languages.table[1 + IndexTable.values[1614]])
						+ Languages.get(Languages.table[1180 + IndexTable.values[339]])
						+ Languages.get(Languages.table[IndexTable.values[408] - 301])
						+ Languages.get(Languages.table[1179 + IndexTable.values[1912]])
						+ Languages.get(Languages.table[IndexTable.values[814] - 282]),
						Languages.get(Languages.table[1130 + IndexTable.values[39]]),
						JOptionPane.ERROR_MESSAGE);
				// Null tells applyImage to leave every item untouched, so an oversized image
				// changes nothing.
				return null;
			}
		} catch (UnsupportedFlavorException e) {
			JOptionPane.showMessageDialog(this.model.frame,
					Languages.get(Languages.table[5 + IndexTable.values[1639]])
					+ Languages.get(Languages.table[IndexTable.values[1916] - 391])
					+ Languages.get(Languages.table[1087 + IndexTable.values[1636]])
					+ Languages.get(Languages.table[IndexTable.values[579] - 67])
					+ Languages.get(Languages.table[922 + IndexTable.values[901]])
					+ Languages.get(Languages.table[IndexTable.values[1662] - 176])
					+ Languages.get(Languages.table[181 + IndexTable.values[1619]])
					+ Languages.get(Languages.table[IndexTable.values[1669] - 309])
					+ Languages.get(Languages.table[621 + IndexTable.values[186]])
					+ Languages.get(Languages.table[IndexTable.values[1514] - 143])
					+ Languages.get(Languages.table[IndexTable.values[1847] - 266])
					+ Languages.get(Languages.table[1 + IndexTable.values[986]])
					+ Languages.get(Languages.table[825 + IndexTable.values[865]])
					+ Languages.get(Languages.table[IndexTable.values[1486] - 288])
					+ Languages.get(Languages.table[1047 + IndexTable.values[167]]),
					Languages.get(Languages.table[1063 + IndexTable.values[1684]]),
					JOptionPane.ERROR_MESSAGE);
			return null;
		} catch (IOException e) {
			JOptionPane.showMessageDialog(this.model.frame,
					Languages.get(Languages.table[1068 + IndexTable.values[1684]])
					+ Languages.get(Languages.table[1 + IndexTable.values[151]])
					+ Languages.get(Languages.table[1011 + IndexTable.values[1394]])
					+ Languages.get(Languages.table[IndexTable.values[318] - 384])
					+ Languages.get(Languages.table[547 + IndexTable.values[611]])
					+ Languages.get(Languages.table[1 + IndexTable.values[268]])
					+ Languages.get(Languages.table[1074 + IndexTable.values[1807]]),
					Languages.get(Languages.table[1184 + IndexTable.values[1785]]),
					JOptionPane.ERROR_MESSAGE);
			return null;
		}
		return img;
	}
	
	/**
	 * Both buttons register this panel as their ActionListener, so actionPerformed receives both
	 * and tells them apart by event source. Their focusability is the result of a table
	 * comparison.
	 */
	public ImagePastePanel(AppContext c, final CanvasPanel m,
			final BrowseDialog dialog) {
		super(c, m, dialog);
		
		this.statusLabel = new JLabel(Languages.get(Languages.table[829 + IndexTable.values[472]])
				+ Languages.get(Languages.table[IndexTable.values[1648] - 93])
				+ Languages.get(Languages.table[1062 + IndexTable.values[1490]]));
		
		this.clipboardButton = new JButton(Languages.get(Languages.table[1041 + IndexTable.values[618]]));
		clipboardButton.setFocusable(Languages.codeTable[163 + IndexTable.values[162]] == Languages.codeTable[196 + IndexTable.values[593]]);
		clipboardButton.addActionListener(this);
		this.urlButton = new JButton(Languages.get(Languages.table[649 + IndexTable.values[917]]));
		urlButton.setFocusable(Languages.codeTable[IndexTable.values[1200] - 138] == Languages.codeTable[IndexTable.values[1627] - 217]);
		urlButton.addActionListener(this);
		
		slots[0] = new ColorListener();
	}
	
	/**
	 * context.refresh runs after either branch. It also runs when no image was loaded or when the
	 * source is neither button.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		
		if (e.getSource() == clipboardButton) {
			BufferedImage img = readClipboardImage();
			// A null image from a rejected read leaves the items' images as they are.
			applyImage(img, this.owner.items);
			
		} else if (e.getSource() == urlButton) {
			BufferedImage img = fetchImageFromUrl();
			applyImage(img, this.owner.items);
		}
		this.context.refresh();
	}
	
	/**
	 * Only the two element types handled below receive the image, and other items are skipped. The
	 * loop starts at a table index rather than a literal. model.refresh runs once after the loop,
	 * even if no item matched.
	 */
	private final void applyImage(BufferedImage img, ArrayList<BoxElement> items) {
		if (img == null)
			return;
		for (int j = Languages.codeTable[5 + IndexTable.values[1614]]; j < items.size(); j++) {
			BoxElement el = items.get(j);
			if (el instanceof RatioResizeBox) {
				((RatioResizeBox) el).drawImage(img);
			} else if (el instanceof SelectorElement) {
				((SelectorElement) el).drawImage(img);
			}
		}
		// The application views refresh once, after all items are updated.
		this.model.refresh();
	}
	
	/**
	 * Shows a text dialog at the mouse pointer and reads its text once setVisible returns. Input
	 * whose length equals a table value returns null without a message.
	 */
	private final BufferedImage fetchImageFromUrl() {
		TextInputDialog inDlg = new TextInputDialog(this.model.frame, this.model);
		inDlg.setLocation(MouseInfo.getPointerInfo().getLocation());
		inDlg.setVisible(Languages.codeTable[5 + IndexTable.values[1029]] == Languages.codeTable[96 + IndexTable.values[580]]);
		if (inDlg.getInputText().length() == Languages.codeTable[IndexTable.values[169] - 366]) return null;
		BufferedImage img = null;
		try {
			URL url = new URL(inDlg.getInputText());
			// ImageIO.read returns null when no registered reader accepts the stream. The getWidth
			// call then throws, and the generic catch below reports it like a malformed URL or a
			// read failure.
			img = ImageIO.read(url);
			// too big?
			if (img.getWidth() > Languages.codeTable[123 + IndexTable.values[324]]
					|| img.getHeight() > Languages.codeTable[IndexTable.values[962] - 243]) {
				JOptionPane.showMessageDialog(this.model.frame,
						Languages.get(Languages.table[1050 + IndexTable.values[365]])
						+ Languages.get(Languages.table[IndexTable.values[1545] - 34])
						+ Languages.get(Languages.table[55 + IndexTable.values[1501]])
						+ Languages.get(Languages.table[1 + IndexTable.values[818]])
						+ Languages.get(Languages.table[830 + IndexTable.values[939]])
						+ Languages.get(Languages.table[1 + IndexTable.values[1383]])
						+ Languages.get(Languages.table[1063 + IndexTable.values[0]])
						+ Languages.get(Languages.table[IndexTable.values[731] - 72])
						+ Languages.get(Languages.table[1 + IndexTable.values[693]])
						+ Languages.get(Languages.table[1181 + IndexTable.values[404]])
						+ Languages.get(Languages.table[IndexTable.values[1597] - 333])
						+ Languages.get(Languages.table[911 + IndexTable.values[1473]])
						+ Languages.get(Languages.table[20 + IndexTable.values[1390]])
						+ Languages.get(Languages.table[704 + IndexTable.values[890]])
						+ Languages.get(Languages.table[1 + IndexTable.values[131]])
						+ Languages.get(Languages.table[IndexTable.values[919] - 190])
						+ Languages.get(Languages.table[IndexTable.values[1373] - 219])
						+ Languages.get(Languages.table[815 + IndexTable.values[1581]])
						+ Languages.get(Languages.table[1 + IndexTable.values[914]])
						+ Languages.get(Languages.table[1179 + IndexTable.values[1713]])
						+ Languages.get(Languages.table[36 + IndexTable.values[1518]]),
						Languages.get(Languages.table[796 + IndexTable.values[1025]]),
						JOptionPane.ERROR_MESSAGE);
				return null;
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this.model.frame,
					Languages.get(Languages.table[906 + IndexTable.values[1856]])
					+ Languages.get(Languages.table[1036 + IndexTable.values[216]])
					+ Languages.get(Languages.table[1191 + IndexTable.values[648]])
					+ Languages.get(Languages.table[IndexTable.values[1288] - 281])
					+ Languages.get(Languages.table[1060 + IndexTable.values[1354]])
					+ Languages.get(Languages.table[1 + IndexTable.values[1879]])
					+ Languages.get(Languages.table[922 + IndexTable.values[1825]])
					+ Languages.get(Languages.table[36 + IndexTable.values[1950]]),
					Languages.get(Languages.table[1184 + IndexTable.values[1081]]),
					JOptionPane.ERROR_MESSAGE);
			return null;
		}
		return img;
	}

	/**
	 * The items parameter is replaced by the owner's items, so only the owner's list decides the
	 * result. Each call sets the listener's intSlots[0] to 1 and stores this panel in its
	 * objectSlots[5].
	 */
	@Override
	public final void onItemsChanged(ArrayList items) {
		if(slots!=null&&slots[0]!=null) {
			((ColorListener) slots[0]).intSlots[0]=1;
		}
		
		clipboardButton.setEnabled(isPasteAllowed());
		final ImagePastePanel p=this;
		if(slots!=null&&p.slots[0]!=null) {
			((ColorListener) p.slots[0]).objectSlots[5]=p;
		}
		/** Enable or disable the controls depending on the owner's items */
        items = p.owner.items;
		// enable starts as whether the item count exceeds a table value. The loop overrides it
		// with a table comparison and stops at the first item whose section is the same object as
		// a table entry.
		boolean enable = items.size() > Languages.codeTable[5 + IndexTable.values[1314]];
		for (int i = Languages.codeTable[IndexTable.values[1272] - 357]; i < items.size(); i++) {
			BoxElement se = (BoxElement) items.get(i);
			if (se.getSection() == Languages.objectTable[Languages.codeTable[5 + IndexTable.values[1059]]]) {
				enable = Languages.codeTable[29 + IndexTable.values[131]] == Languages.codeTable[23 + IndexTable.values[1814]];
				break;
			}
		}
		
		// The final enabled states are set here. The clipboard button needs both enable and a
		// fresh isPasteAllowed check, so the clipboard is read again.
		statusLabel.setEnabled(enable);
		clipboardButton.setEnabled(enable && isPasteAllowed());
		urlButton.setEnabled(enable);
	}
}
