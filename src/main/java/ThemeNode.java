/**
 * A ConfigHolder that, when built, registers itself with the given ServiceHub under a name joined
 * from five decoded pieces, then sets level to KIND_SECOND and stores a new Weight in the first
 * slot.
 */
public final class ThemeNode extends ConfigHolder {

  // flag values
  public static final int KIND_FIRST = LocalizedText.codeTable[5+ValueTable.values[1188]];
  public static final int KIND_SECOND = LocalizedText.codeTable[ValueTable.values[497]-208];

  // object fields
  public int level;

  // slot definitions
  Object slots[] = new Object[ValueTable.values[412]-136];
  private int slotTags[] = new int[11+ValueTable.values[1784]];


  // registers itself with the hub
  public ThemeNode( final ServiceHub suppBase ) {
    super( suppBase );
    // Registration runs before the fields below are assigned, so anything the hub does with this
    // during putPage sees level at zero and slots[0] empty.
    suppBase.putPage( LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[787]-248] ) +
                      LocalizedText.unshift( LocalizedText.encodedTexts[10+ValueTable.values[830]] ) + LocalizedText.unshift( LocalizedText.encodedTexts[2+ValueTable.values[1087]] ) +
                      LocalizedText.unshift( LocalizedText.encodedTexts[ValueTable.values[872]-91] ) +
                      LocalizedText.unshift( LocalizedText.encodedTexts[836+ValueTable.values[951]] ),
											this );

		this.level = ThemeNode.KIND_SECOND;
		slots[0] = new Weight();
    }

}
