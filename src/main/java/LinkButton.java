/*
 * A button that opens a stored URL in the system browser when clicked. The constructor builds the
 * JButton with a tooltip that ends with the URL. It registers this object as the button's action
 * listener, so clicks arrive in actionPerformed. It also sets an empty border and the focus
 * painting from code-table values. actionPerformed tries Desktop.browse. If the desktop or its
 * BROWSE action is missing, or parsing or browsing throws, control falls through to an error
 * dialog over the owner's frame that names the URL.
 */
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;

public final class LinkButton extends ArrayHolder implements ActionListener {
    private AppContext owner;

    private String url;

    public final JButton button;

    private Object[] cache = new Object[ValueTable.values[1681] - 386];

    private int[] counts = new int[ValueTable.values[1611] - 103];

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        String url = this.url;
        LinkButton linkButton = this;
        try {
            // Both checks are needed: Desktop.getDesktop throws when the desktop is unsupported,
            // and browse fails when the BROWSE action is not offered.
            if (Desktop.isDesktopSupported()) {
                Desktop desktop;
                if ((desktop = Desktop.getDesktop())
                        .isSupported(Desktop.Action.BROWSE)) {
                    desktop.browse(new URI(url));
                    // Returning here is the only success path; every other path reaches the dialog
                    // below.
                    return;
                }
            }
        } catch (IOException iOException) {
        } catch (URISyntaxException uRISyntaxException) {
        }
        // This is reached on an unsupported desktop or action, or on an IOException or
        // URISyntaxException, for example a URL with a space such as "a b". Message type 0 is
        // JOptionPane.ERROR_MESSAGE, and owner must be non-null because its frame parents the
        // dialog.
        JOptionPane.showMessageDialog(linkButton.owner.frame, LocalizedText
                .unshift(LocalizedText.encodedTexts[1192 + ValueTable.values[387]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1032 + ValueTable.values[31]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1191 + ValueTable.values[1485]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1017] - 294])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1095 + ValueTable.values[229]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[237]]) + url
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1534] - 12]),
                LocalizedText.unshift(LocalizedText.encodedTexts[1184 + ValueTable.values[1725]]), 0);
    }

    public LinkButton(AppContext owner, String url) {
        this.owner = owner;
        this.url = url;
        this.button = new JButton(
                LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1391] - 357]));
        // The tooltip ends with the raw URL, so hovering shows where the button leads.
        this.button.setToolTipText(LocalizedText
                .unshift(LocalizedText.encodedTexts[1213 + ValueTable.values[225]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1375]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[102 + ValueTable.values[1458]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1127] - 32])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1081 + ValueTable.values[1422]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[183]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1105 + ValueTable.values[1077]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[137] - 190])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1144 + ValueTable.values[338]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1628]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1210 + ValueTable.values[504]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[611]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[292 + ValueTable.values[617]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[232] - 392])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1192 + ValueTable.values[1193]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1901] - 157])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1036 + ValueTable.values[477]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[43] - 58])
                + LocalizedText.unshift(LocalizedText.encodedTexts[695 + ValueTable.values[1200]])
                + LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[897]])
                + url);
        // Registering this object ties clicks to actionPerformed above.
        this.button.addActionListener(this);
        // The four code-table values are the top, left, bottom and right insets of the empty
        // border.
        this.button.setBorder(BorderFactory.createEmptyBorder(
                LocalizedText.codeTable[ValueTable.values[451] - 34],
                LocalizedText.codeTable[11 + ValueTable.values[1703]],
                LocalizedText.codeTable[ValueTable.values[975] - 341],
                LocalizedText.codeTable[ValueTable.values[934] - 239]));
        this.button.setFocusPainted(
                LocalizedText.codeTable[215 + ValueTable.values[1805]] == LocalizedText.codeTable[158
                        + ValueTable.values[1634]]);
    }
}
