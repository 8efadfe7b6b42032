/*
 * Holds one XmlBoundSetting whose text value defaults to DEFAULT_TITLE, a long text joined from
 * decoded fragments with commonPart between groups. getName builds the display text from the level
 * and a fixed run of decoded fragments. It then adds a short decoded text when value equals the
 * default, or value itself otherwise, plus the escaped label2 when that has enough content.
 * duplicate and clone make a new setting on the same model and view state and copy level and
 * value. The three level methods return static constants, and createDialog opens an AboutDialog on
 * this setting.
 */
import javax.swing.JDialog;
import javax.swing.JFrame;

public final class ShapeSetting extends XmlBoundSetting
{
    // ---Constants.

    private static int KIND = (ConstantPool.codeTable[66+( IndexTable.values[800])]);
    /**
     * MIN_WIDTH is the value returned by defaultLevel, and MIN_HEIGHT below is the one returned by
     * minLevel.
     */
    private static int MIN_WIDTH = (ConstantPool.codeTable[108+( IndexTable.values[2034])]);
    private static int MIN_HEIGHT = (ConstantPool.codeTable[108+( IndexTable.values[1198])]);
    
    /**
     * Default value.
     */
    public static final String DEFAULT_TITLE = ConstantPool.unshift(ConstantPool.encodedTexts[18+( IndexTable.values[863])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[468+( IndexTable.values[316])])
    +
    ConstantPool.unshift(ConstantPool.encodedTexts[965+( IndexTable.values[171])])+
    ConstantPool.unshift(ConstantPool.encodedTexts[668+( IndexTable.values[678])])
    +ConstantPool.commonPart()
    +ConstantPool.unshift(ConstantPool.encodedTexts[1029+( IndexTable.values[276])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[847+( IndexTable.values[1460])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[490+( IndexTable.values[1999])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[803+( IndexTable.values[236])])
    +ConstantPool.commonPart()
    +ConstantPool.unshift(ConstantPool.encodedTexts[692+( IndexTable.values[678])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[10+( IndexTable.values[705])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[1003+( IndexTable.values[1335])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[729+( IndexTable.values[73])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[735+( IndexTable.values[1611])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[94]-63])
    +ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1550]-300])
    +ConstantPool.commonPart()
    +ConstantPool.unshift(ConstantPool.encodedTexts[36+( IndexTable.values[546])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[1014+( IndexTable.values[1371])])
    +ConstantPool.commonPart()
    +ConstantPool.unshift(ConstantPool.encodedTexts[1027+( IndexTable.values[503])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1368]-146])
    +ConstantPool.unshift(ConstantPool.encodedTexts[637+( IndexTable.values[1918])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[796+( IndexTable.values[1706])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[812+( IndexTable.values[1126])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[743+( IndexTable.values[ 91])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[1035+( IndexTable.values[772])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[1014+( IndexTable.values[727])])+ConstantPool.commonPart()
    +ConstantPool.unshift(ConstantPool.encodedTexts[911+( IndexTable.values[871])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[621]-376])
    +ConstantPool.unshift(ConstantPool.encodedTexts[1013+( IndexTable.values[1260])])
    +ConstantPool
    .unshift(ConstantPool.encodedTexts[898+( IndexTable.values[1803])])+
    ConstantPool.unshift(ConstantPool.encodedTexts[820+( IndexTable.values[1021])])
    +ConstantPool.commonPart()
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[36+( IndexTable.values[584])])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[1014+( IndexTable.values[239])])
    +ConstantPool.commonPart()
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[1027+( IndexTable.values[488])])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[IndexTable.values[997]-320])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[773+( IndexTable.values[1204])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[898+( IndexTable.values[1484])])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[603+( IndexTable.values[963])])
    +ConstantPool.unshift(ConstantPool.encodedTexts[519+( IndexTable.values[105])])
    +ConstantPool.commonPart()
    +ConstantPool.unshift(ConstantPool.encodedTexts[36+( IndexTable.values[760])])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[IndexTable.values[354]-68])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[849+( IndexTable.values[317])])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[6+( IndexTable.values[1510])])
    +ConstantPool.commonPart()
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[IndexTable.values[305]-66])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[605+( IndexTable.values[737])])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[847+( IndexTable.values[1073])])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[IndexTable.values[603]-116])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[782+( IndexTable.values[1568])])
    +ConstantPool.commonPart()+ConstantPool.unshift(ConstantPool
    .encodedTexts[IndexTable.values[875]-245])
    +ConstantPool.commonPart()
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[211+( IndexTable.values[1389])])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[660+( IndexTable.values[1627])])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[698+( IndexTable.values[556])])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[6+( IndexTable.values[774])])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[805+( IndexTable.values[1730])])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[20+( IndexTable.values[943])])
    +ConstantPool.unshift(ConstantPool
    .encodedTexts[845+( IndexTable.values[140])]);

    /**
     * Slot 0 holds the ImageValue made in the constructor, and duplicate reads and writes it only
     * after a null check.
     */
    private Object[] state=new Object[IndexTable.values[1385]-79];
    private int[] counters=new int[IndexTable.values[1037]-112];

    @Override
    public final EditableItem duplicate()
    {
		// The null checks on both the array and slot 0 let the write be skipped, instead of
		// throwing, if no ImageValue is present.
		if(state!=null&&state[0]!=null)((ImageValue)state[0]).intSlots[0]=1;
      
      // The new instance shares this one's model and viewState. Its constructor resets label and
      // value, and value is overwritten just below.
      final ShapeSetting newNode = new ShapeSetting(model, viewState);
	ShapeSetting target=newNode, source=this;
	
	// source is this object, so object slot 5 of its own ImageValue ends up referring to the
	// original setting.
	if(state!=null&&source.state[0]!=null)((ImageValue)source.state[0]).objectSlots[5]=source;
      
      // Copy class variables
      target.level = source.level;
      // Only level and value are copied, and other fields keep what the constructor gave them. The
      // new String has the same characters, so value.equals(DEFAULT_TITLE) in getName still holds
      // for a copied default.
      target.value = new String(source.value);
      
      return newNode;
    }

    @Override
    public final JDialog createDialog(final JFrame frame, final AppContext owner)
    {
        // The dialog is handed this setting itself, not a copy.
        return new AboutDialog(frame, owner, this);
    }
    
    @Override
    public final int defaultLevel()
     {
         return MIN_WIDTH;
     }   

    @Override
    public final int minLevel()
    {
        return MIN_HEIGHT;
    }  
    
    @Override
    public final int maxLevel()
    {
        // maxLevel returns KIND, while minLevel gives MIN_HEIGHT and defaultLevel gives MIN_WIDTH.
        return KIND;
    }
    
    /**
     * Build the display text of this setting.
     *
     * @return display text.
     */
    @Override
    public final String getName()
    {
	final TextBuilder buf = new TextBuilder();

        // level is turned into text by string concatenation and leads the result, followed by a
        // run of decoded fragments.
        buf.append(level+ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[381]-225])
		   +ConstantPool.unshift(ConstantPool.encodedTexts[38+( IndexTable.values[1905])])
		   +ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[401]-243])
		   +ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[556]-110])
		   +ConstantPool.unshift(ConstantPool.encodedTexts[38+( IndexTable.values[776])])
		   +ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[365]-74]));
        // equals compares content, so a copied value that still matches the default takes the
        // short form.
        if (value.equals(DEFAULT_TITLE))
        {
            // A setting still at its default shows this single decoded text instead of the long
            // DEFAULT_TITLE.
            buf.append(ConstantPool.unshift(ConstantPool.encodedTexts[682+( IndexTable.values[1794])]));
        }
        else
        {
            buf.append(value);
        }
        // label2 must not be null. It is appended only when its trimmed length is above the
        // threshold, and it is passed through PropertyTextCodec.escapeUnicode first.
        if (label2.trim().length() > (ConstantPool.codeTable[IndexTable.values[1895]-69]))
        {
		// The escaped label2 sits between a leading run of decoded fragments and one closing
		// fragment.
		buf.append(ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[331]-356])
	      +ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1090]-330])
			   +ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1860]-136])
			   +ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[470]-83])
			   +ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1619]-328])
			   +ConstantPool.unshift(ConstantPool.encodedTexts[IndexTable.values[1384]-276])
			   +ConstantPool.unshift(ConstantPool.encodedTexts[720+( IndexTable.values[856])])
            	     +PropertyTextCodec.escapeUnicode(label2)
		   +ConstantPool.unshift(ConstantPool.encodedTexts[630+( IndexTable.values[1498])]));
        }
      
        return buf.toString();
    }
    
    /**
     * super runs first, and then label, the default value and state[0] are set. getName calls
     * value.equals, so it depends on value being non-null from here on.
     */
    public ShapeSetting(final AppContext model2, final ShapeTool owner)
    {
        // Invoke superclass constructor
        super(model2, owner);

	    label = 
	ConstantPool.unshift(ConstantPool.encodedTexts[790+( IndexTable.values[961])]);
	    
        // Set default value
        value = DEFAULT_TITLE;
	
		  // Created here so the guarded writes in duplicate find an ImageValue in slot 0.
		  state[0]=new ImageValue();
    }    

	
  @Override
  public final Object clone()
  {
    // Returns a fresh instance from duplicate rather than a field copy from Object.clone, so only
    // level and value carry over.
    return duplicate();
  }
}
