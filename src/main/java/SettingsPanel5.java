/**
 * Supplies a ColumnNames configuration whose strings all come from localized table lookups.
 * getDefaultNames returns twelve keys and getNames twelve matching hints; getAliases returns seven
 * aliases built in the static initializer. The label, tooltip, header, caption, footer, prefix,
 * hint, separator and suffix texts are rebuilt from several pieces on every call. getKey returns
 * the title resolved once at class load. isEnabled returns the result of comparing two table
 * entries. The static arrays are returned directly and are shared by all instances, so a caller
 * that writes into one changes it everywhere.
 */
public final class SettingsPanel5 extends ColumnNames {
	
	private static String title = Languages.get(Languages.table[761 + IndexTable.values[1105]]);
	private static String[] qualifiedOptionsKeys = {
		Languages.get(Languages.table[805 + IndexTable.values[1406]]),
		Languages.get(Languages.table[481 + IndexTable.values[531]]),
		Languages.get(Languages.table[807 + IndexTable.values[166]]),
		Languages.get(Languages.table[100 + IndexTable.values[1950]]),
		Languages.get(Languages.table[252 + IndexTable.values[207]]),
		Languages.get(Languages.table[IndexTable.values[1236] - 58]),
		Languages.get(Languages.table[77 + IndexTable.values[125]]),
		Languages.get(Languages.table[808 + IndexTable.values[1957]]),
		Languages.get(Languages.table[32 + IndexTable.values[1930]]),
		Languages.get(Languages.table[225 + IndexTable.values[1923]]),
		Languages.get(Languages.table[IndexTable.values[1835] - 131]),
		Languages.get(Languages.table[IndexTable.values[1221] - 70]) };
	private static String[] qualifiedOptionsHints = {
		Languages.get(Languages.table[IndexTable.values[437] - 96]),
		Languages.get(Languages.table[IndexTable.values[1455] - 105]),
		Languages.get(Languages.table[456 + IndexTable.values[990]]),
		Languages.get(Languages.table[100 + IndexTable.values[1164]]),
		Languages.get(Languages.table[262 + IndexTable.values[1423]]),
		Languages.get(Languages.table[76 + IndexTable.values[125]]),
		Languages.get(Languages.table[224 + IndexTable.values[1731]]),
		Languages.get(Languages.table[115 + IndexTable.values[233]]),
		Languages.get(Languages.table[IndexTable.values[750] - 161]),
		Languages.get(Languages.table[230 + IndexTable.values[1009]]),
		Languages.get(Languages.table[118 + IndexTable.values[396]]),
		Languages.get(Languages.table[119 + IndexTable.values[80]]) };
	private static String[] qualifiedAliases;
	
	private Object[] slots = new Object[IndexTable.values[381] - 254];
	private int[] counts4 = new int[IndexTable.values[861] - 103];

	static {
		String[] spareAliases = {
			Languages.get(Languages.table[503 + IndexTable.values[560]]),
			Languages.get(Languages.table[194 + IndexTable.values[1392]]),
			Languages.get(Languages.table[49 + IndexTable.values[632]]),
			Languages.get(Languages.table[266 + IndexTable.values[820]]),
			Languages.get(Languages.table[151 + IndexTable.values[50]]),
			Languages.get(Languages.table[665 + IndexTable.values[534]]),
			Languages.get(Languages.table[462 + IndexTable.values[1605]]) };
		qualifiedAliases = new String[] {
			Languages.get(Languages.table[812 + IndexTable.values[820]]),
			Languages.get(Languages.table[212 + IndexTable.values[137]]),
			Languages.get(Languages.table[740 + IndexTable.values[506]]),
			Languages.get(Languages.table[405 + IndexTable.values[1454]]),
			Languages.get(Languages.table[236 + IndexTable.values[1454]]),
			Languages.get(Languages.table[629 + IndexTable.values[1579]]),
			Languages.get(Languages.table[437 + IndexTable.values[1266]]) };
	}
	
	@Override
	public final boolean isEnabled() {
		return (Languages.codeTable[32 + IndexTable.values[1403]] == Languages.codeTable[220 + IndexTable.values[220]]);
	}
	@Override
	public final String[] getDefaultNames() { return qualifiedOptionsKeys; }
	@Override
	public final String[] getAliases() { return qualifiedAliases; }
	@Override
	public final String getSeparator() { return Languages.get(Languages.table[693 + IndexTable.values[864]])
		+ Languages.get(Languages.table[1 + IndexTable.values[1153]])
		+ Languages.get(Languages.table[239 + IndexTable.values[828]]); }
	@Override
	public final String[] getNames() { return qualifiedOptionsHints; }
	@Override
	public final String getLabel() {  return Languages.get(Languages.table[826 + IndexTable.values[63]])
		+ Languages.get(Languages.table[IndexTable.values[1279] - 382])
		+ Languages.get(Languages.table[317 + IndexTable.values[160]]); }
	@Override
	public final String getTooltip() {  return Languages.get(Languages.table[695 + IndexTable.values[895]])
		+ Languages.get(Languages.table[IndexTable.values[523] - 46])
		+ Languages.get(Languages.table[279 + IndexTable.values[5]])
		+ Languages.get(Languages.table[IndexTable.values[236] - 210])
		+ Languages.get(Languages.table[494 + IndexTable.values[1228]])
		+ Languages.get(Languages.table[IndexTable.values[842] - 262])
		+ Languages.get(Languages.table[816 + IndexTable.values[900]]); }
	@Override
	public final String getSuffix() { return Languages.get(Languages.table[823 + IndexTable.values[1563]]); }
	@Override
	public final String getHeader() {  return Languages.get(Languages.table[824 + IndexTable.values[530]])
		+ Languages.get(Languages.table[1 + IndexTable.values[615]])
		+ Languages.get(Languages.table[648 + IndexTable.values[1913]]); }
	@Override
	public final String getCaption() {  return Languages.get(Languages.table[732 + IndexTable.values[1678]])
		+ Languages.get(Languages.table[IndexTable.values[875] - 264])
		+ Languages.get(Languages.table[74 + IndexTable.values[1102]]); }
	@Override
	public final String getFooter() {  return Languages.get(Languages.table[464 + IndexTable.values[909]])
		+ Languages.get(Languages.table[IndexTable.values[842] - 262])
		+ Languages.get(Languages.table[648 + IndexTable.values[453]]); }
	@Override
	public final String getPrefix() {  return Languages.get(Languages.table[646 + IndexTable.values[1861]])
		+ Languages.get(Languages.table[IndexTable.values[759] - 195])
		+ Languages.get(Languages.table[346 + IndexTable.values[941]])
		+ Languages.get(Languages.table[1 + IndexTable.values[1970]])
		+ Languages.get(Languages.table[557 + IndexTable.values[1389]])
		+ Languages.get(Languages.table[1 + IndexTable.values[131]])
		+ Languages.get(Languages.table[569 + IndexTable.values[934]])
		+ Languages.get(Languages.table[IndexTable.values[1531] - 167])
		+ Languages.get(Languages.table[279 + IndexTable.values[1038]])
		+ Languages.get(Languages.table[IndexTable.values[985] - 263])
		+ Languages.get(Languages.table[425 + IndexTable.values[1546]])
		+ Languages.get(Languages.table[IndexTable.values[1800] - 196])
		+ Languages.get(Languages.table[465 + IndexTable.values[975]])
		+ Languages.get(Languages.table[1 + IndexTable.values[1050]])
		+ Languages.get(Languages.table[816 + IndexTable.values[918]]); }
	@Override
	public final String getKey() { return title; }
	@Override
	public final String getHint() {  return Languages.get(Languages.table[788 + IndexTable.values[379]])
		+ Languages.get(Languages.table[IndexTable.values[128] - 120])
		+ Languages.get(Languages.table[289 + IndexTable.values[118]]); }

}
