import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * Main frame of the application.
 */
public class achlinafd extends JFrame {

	// Passed on to the content panel.
	static boolean debugMode = LocalizedText.codeTable[ValueTable.values[1557]] == LocalizedText.codeTable[ValueTable.values[887]- 6];
	
	// Preferred frame width; reduced to 80% of the screen width if larger.
	private static int maxWidth = LocalizedText.codeTable[ValueTable.values[334]- 192];
	
	// Preferred frame height; reduced to 80% of the screen height if larger.
	private static int maxHeight = LocalizedText.codeTable[ValueTable.values[1221]- 176];

	private Object[] objectSlots = new Object[ValueTable.values[1438]-330];
	
	private int[] intSlots = new int[15+ValueTable.values[1326]];

	public achlinafd() {
		// Initialize frame.
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		// With DO_NOTHING_ON_CLOSE the window's close button does nothing by itself. Closing
		// depends entirely on this listener, which asks confirmClose first.
		this.addWindowListener(new DialogCloseListener(this));
		
		// Install the Nimbus look and feel.
		applyNimbusLookAndFeel();

		// Nimbus is set after the frame already exists, so only components created later, such as
		// the content pane, pick it up.
		objectSlots[ValueTable.values[1999]-349] = Toolkit.getDefaultToolkit().getScreenSize();

		// Limit the frame size to 80% of the screen size.
		if (((Dimension) objectSlots[ValueTable.values[1002]-354]).width * 0.8f < maxWidth)
			maxWidth = (int) (((Dimension) objectSlots[10+ValueTable.values[1464]]).width * 0.8f);
		// These limits overwrite the static fields, so a second frame starts from the already
		// reduced size. For example, a 1280 wide screen gives 1024, which replaces any larger
		// width.
		if (((Dimension) objectSlots[ValueTable.values[867]-114]).height * 0.8f < maxHeight)
			maxHeight = (int) (((Dimension) objectSlots[ValueTable.values[90]-124]).height * 0.8f);

		// Center the frame on the screen.
		intSlots[12+ValueTable.values[608]] = (((Dimension) objectSlots[ValueTable.values[1833]
				- 286]).width - maxWidth) / LocalizedText.codeTable[ValueTable.values[1702]- 130];
		// Half the spare space on each side would centre the frame. A frame larger than the screen
		// would give a negative offset, but the limits above prevent that.
		intSlots[13+ValueTable.values[807]] = (((Dimension) objectSlots[10+ValueTable.values[1844]]).height - maxHeight)
				/ LocalizedText.codeTable[3+ValueTable.values[527]];
		
		this.setLocation(intSlots[ValueTable.values[617]- 66], intSlots[13+ValueTable.values[1320]]);
		// pack applies this preferred size to the frame.
		this.setPreferredSize(new Dimension(maxWidth, maxHeight));

		// Setup the frame content.
		objectSlots[ValueTable.values[603]-109] = new AppContext(this,
				debugMode);

		this.setContentPane((AppContext) objectSlots[13+ValueTable.values[1785]]);
		this.setTitle(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1269]- 42]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[240]- 154])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[79]- 368]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[876]- 398])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[73]- 169]));
		this.pack();

		this.setVisible(LocalizedText.codeTable[4+ValueTable.values[7]] == LocalizedText.codeTable[4+ValueTable.values[804]]);
	}

	/**
	 * Sets the Nimbus look and feel, if available.
	 */
	private static void applyNimbusLookAndFeel() {

		// Any failure leaves the current look and feel in place. The loop stops at the first
		// match.
		try {
			for (UIManager.LookAndFeelInfo info : UIManager
					.getInstalledLookAndFeels())
				if ("Nimbus".equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}

		} catch (Exception e) {
		}
	}

	/**
	 * Starts the application on the event dispatch thread.
	 * 
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String[] args) {

		// Launcher runs on the event dispatch thread, where Swing components must be created.
		SwingUtilities.invokeLater(new Launcher());
	}

	/**
	 * Shows a modal option dialog over the given frame; the result depends on
	 * the option chosen.
	 */
	static boolean confirmClose(achlinafd frame) {
		String[] options = { LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[816]- 138]),
				LocalizedText.unshift(LocalizedText.encodedTexts[5+ValueTable.values[1973]]) };

		JOptionPane pane = new JOptionPane();
		pane.setMessage(LocalizedText.unshift(LocalizedText.encodedTexts[8+ValueTable.values[199]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[640]- 221])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[7+ValueTable.values[417]])
				+ LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1981]- 46]));
		pane.setMessageType(JOptionPane.PLAIN_MESSAGE);
		pane.setOptions(options);
		pane.setOptionType(JOptionPane.YES_NO_OPTION);
		pane.setIcon(null);

		JDialog dialog = pane.createDialog(frame, null);
		dialog.setModal(LocalizedText.codeTable[ValueTable.values[147]- 106] == LocalizedText.codeTable[ValueTable.values[1016]- 237]);
		// The dialog is modal, so setVisible blocks until it closes. getValue is therefore read
		// only after the user has answered.
		dialog.setVisible(LocalizedText.codeTable[7+ValueTable.values[1199]] == LocalizedText.codeTable[ValueTable.values[1798]- 282]);
		dialog.dispose();

		// Closing the dialog without choosing gives a value that is not a String. That case, and
		// any other option, falls through to the final return.
		if (pane.getValue() != LocalizedText.objectTable[LocalizedText.codeTable[ValueTable.values[1535]- 392]]
				&& pane.getValue() instanceof String
				&& ((String) pane.getValue()).equals(LocalizedText.unshift(LocalizedText.encodedTexts[4+ValueTable.values[16]]))) {
			return LocalizedText.codeTable[8+ValueTable.values[527]] == LocalizedText.codeTable[ValueTable.values[78]- 115];
		}

		return LocalizedText.codeTable[ValueTable.values[1722]- 212] == LocalizedText.codeTable[ValueTable.values[344]- 298];
	}
}
