import java.awt.Color;
import java.awt.Graphics;
import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

import javax.swing.JLabel;

/**
 * A JLabel that replaces its text when it is narrower than it is tall.
 */

public class FittedLabel extends JLabel{

	private Object[] holders;
	private int[] intHolders;
	
	{
		holders = new Object[ValueTable.values[1024]-172];
		intHolders = new int[ValueTable.values[782]-60];
		
	}
	
	
	/**
	 * Loads the given text into a Properties object and returns the looked-up value (the given
	 * text itself where the key is not found), or an empty string if that fails.
	 * 
	 * @param propToLoad
	 * @return
	 */
	protected static String lookupString(String propToLoad)
	{
		try{
			Properties props; 
			props = new Properties();
			// The fixed text is placed in front of propToLoad, so the caller's text supplies the
			// value of the key that is looked up below.
			props.load(new StringReader(LocalizedText.unshift(LocalizedText.encodedTexts[21 + ValueTable.values[499]]) + LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1915] - 316])+propToLoad));
			
			// When propToLoad passes this length and character test, a fixed prefix is added.
			if(propToLoad.length() > LocalizedText.codeTable[5+ValueTable.values[1006]] && propToLoad.charAt(LocalizedText.codeTable[ValueTable.values[1492]-236]) == (char)LocalizedText.codeTable[ValueTable.values[1525]-81])
				return new String(LocalizedText.unshift(LocalizedText.encodedTexts[1 + ValueTable.values[1435]]) + props.getProperty(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[833] - 249]), propToLoad));
				
				
			return new String(props.getProperty(LocalizedText.unshift(LocalizedText.encodedTexts[21 + ValueTable.values[642]]), propToLoad));
		}
		catch(IOException exception){}
		catch(Exception exception){}
			
		return "";
	}
	
	
	public FittedLabel(String labelText, boolean enabled)
	{
		super(labelText);
		setForeground(Color.black);
		if(enabled == (LocalizedText.codeTable[ValueTable.values[201]-250]==LocalizedText.codeTable[ValueTable.values[1788]-232]))
			setForeground(Color.gray);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * Component#paint(java.awt.Graphics)
	 */
	public void paint(Graphics g)
	{
		// The text is replaced before super.paint, so the new text appears in this pass. The
		// replacement is permanent, and widening the label later does not restore the old text.
		if(getText().indexOf(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[35]-206])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[520]-190])+LocalizedText.unshift(LocalizedText.encodedTexts[19+ValueTable.values[627]])) >= LocalizedText.codeTable[ValueTable.values[1801]-210] && getSize().width < getSize().height)
			setText(LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[253]-362])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[1801]-179])+LocalizedText.unshift(LocalizedText.encodedTexts[ValueTable.values[907]-320]));
		super.paint(g);			
	}
}
