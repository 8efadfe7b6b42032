/*
 * Copies the color selected in a JColorChooser into a ColorChooserDialog each time an action event
 * arrives. The no-argument constructor leaves both references null, while the two-argument
 * constructor links a chooser to its dialog.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

public final class ColorChooserListener2 extends ArrayHolder implements ActionListener {

	private ColorChooserDialog target;
	private JColorChooser chooser;
	Object[] holders;
	int[] intHolders;
	
	{
		holders = new Object[10+ValueTable.values[1867]];
		intHolders = new int[ValueTable.values[591]-191];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public final void actionPerformed(ActionEvent event) 
	{
		// applyColor is called only when both references differ from the placeholders entries they
		// are compared with.
		if (target!=LocalizedText.placeholders[LocalizedText.codeTable[ValueTable.values[1125]-194]] && chooser!=LocalizedText.placeholders[LocalizedText.codeTable[5+ValueTable.values[266]]])
			target.applyColor(chooser.getColor());
	}
	
	public ColorChooserListener2()
	{
		target = null;
		chooser = null;		
	}

	public ColorChooserListener2(ColorChooserDialog target, JColorChooser chooser)
	{
		this.target = target;
		this.chooser = chooser;
	}
}
