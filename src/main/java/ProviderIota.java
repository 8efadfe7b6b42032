/**
 * Supplies fixed column strings to the ColumnNames base: a title used as the key, two twelve-entry
 * name arrays, seven aliases, and label, caption and other texts. Every getter returns either one
 * of these static fields or a string joined from Codes.unshift strings. isEnabled returns a fixed
 * comparison of two Codes.codeTable entries.
 */
public final class ProviderIota extends ColumnNames
{
/**
 * Returned by getKey. It is produced once, when the class loads.
 */
private static String title = Codes.unshift (Codes.encoded [424 + Enc.index [1589]]);

/**
 * Returned by getDefaultNames. It has twelve entries, the same length as keys.
 */
private static String [] names =
    {
    Codes.unshift (Codes.encoded [141 + Enc.index [710]]),
    Codes.unshift (Codes.encoded [161 + Enc.index [1238]]),
    Codes.unshift (Codes.encoded [106 + Enc.index [1570]]),
    Codes.unshift (Codes.encoded [428 + Enc.index [1685]]),
    Codes.unshift (Codes.encoded [185 + Enc.index [836]]),
    Codes.unshift (Codes.encoded [251 + Enc.index [1700]]),
    Codes.unshift (Codes.encoded [131 + Enc.index [979]]),
    Codes.unshift (Codes.encoded [361 + Enc.index [1392]]),
    Codes.unshift (Codes.encoded [432 + Enc.index [760]]),
    Codes.unshift (Codes.encoded [428 + Enc.index [1743]]),
    Codes.unshift (Codes.encoded [409 + Enc.index [188]]),
    Codes.unshift (Codes.encoded [231 + Enc.index [439]])
    };

/**
 * Returned by getNames. It has twelve entries, the same length as names.
 */
private static String [] keys =
    {
    Codes.unshift (Codes.encoded [436 + Enc.index [699]]),
    Codes.unshift (Codes.encoded [266 + Enc.index [725]]),
    Codes.unshift (Codes.encoded [256 + Enc.index [1346]]),
    Codes.unshift (Codes.encoded [65 + Enc.index [1391]]),
    Codes.unshift (Codes.encoded [296 + Enc.index [1946]]),
    Codes.unshift (Codes.encoded [225 + Enc.index [439]]),
    Codes.unshift (Codes.encoded [191 + Enc.index [1885]]),
    Codes.unshift (Codes.encoded [383 + Enc.index [1534]]),
    Codes.unshift (Codes.encoded [308 + Enc.index [921]]),
    Codes.unshift (Codes.encoded [352 + Enc.index [249]]),
    Codes.unshift (Codes.encoded [Enc.index [583] - 13]),
    Codes.unshift (Codes.encoded [439 + Enc.index [1013]])
    };

/**
 * Set in the static block below. That block runs after the field initialisers above, in source
 * order, so aliases is filled before any getter can run.
 */
private static String [] aliases;

static
    {
    String [] joined =
	{
	Codes.unshift (Codes.encoded [129 + Enc.index [1419]]) + Codes.unshift (Codes.encoded [Enc.index [939] - 317]),
	Codes.unshift (Codes.encoded [441 + Enc.index [1848]]) + Codes.unshift (Codes.encoded [Enc.index [514] - 119]),
	Codes.unshift (Codes.encoded [275 + Enc.index [1562]]) + Codes.unshift (Codes.encoded [Enc.index [1737] - 43]),
	Codes.unshift (Codes.encoded [313 + Enc.index [1354]]) + Codes.unshift (Codes.encoded [18 + Enc.index [847]]),
	Codes.unshift (Codes.encoded [444 + Enc.index [1189]]) + Codes.unshift (Codes.encoded [Enc.index [1358] - 267]),
	Codes.unshift (Codes.encoded [209 + Enc.index [1265]]) + Codes.unshift (Codes.encoded [36 + Enc.index [844]]),
	Codes.unshift (Codes.encoded [192 + Enc.index [2007]]) + Codes.unshift (Codes.encoded [36 + Enc.index [1540]])
	};

    // Seven strings, handed out as they are by getAliases.
    aliases = new String []
	{
	Codes.unshift (Codes.encoded [447 + Enc.index [1707]]),
	Codes.unshift (Codes.encoded [111 + Enc.index [810]]),
	Codes.unshift (Codes.encoded [325 + Enc.index [1037]]),
	Codes.unshift (Codes.encoded [449 + Enc.index [1609]]),
	Codes.unshift (Codes.encoded [450 + Enc.index [530]]),
	Codes.unshift (Codes.encoded [215 + Enc.index [252]]),
	Codes.unshift (Codes.encoded [340 + Enc.index [147]])
	};
    }

private Object slots [] = new Object [Enc.index [1193] - 7];
private int    ints [] = new int    [Enc.index [1279] - 372];

@Override
public final String [] getAliases ()
    {
    // Every caller receives the same array object, so a write into it changes what every later
    // call sees. The same holds for getDefaultNames and getNames.
    return aliases;
    }

@Override
public final String getPrefix         ()
    {
    // This string is joined again on each call, so two results are equal by equals but are
    // separate objects. Compare them with equals, not ==. The same applies to every text getter
    // below except getKey.
    return
	Codes.unshift (Codes.encoded [166 + Enc.index [428]]) +
	Codes.unshift (Codes.encoded [1 + Enc.index [122]]) +
	Codes.unshift (Codes.encoded [65 + Enc.index [331]]) +
	Codes.unshift (Codes.encoded [1 + Enc.index [550]]) +
	Codes.unshift (Codes.encoded [260 + Enc.index [75]]) +
	Codes.unshift (Codes.encoded [Enc.index [1621] - 303]) +
	Codes.unshift (Codes.encoded [9 + Enc.index [1785]]) +
	Codes.unshift (Codes.encoded [1 + Enc.index [1697]]) +
	Codes.unshift (Codes.encoded [459 + Enc.index [584]]) +
	Codes.unshift (Codes.encoded [1 + Enc.index [1428]]) +
	Codes.unshift (Codes.encoded [243 + Enc.index [557]]) +
	Codes.unshift (Codes.encoded [Enc.index [1673] - 315]) +
	Codes.unshift (Codes.encoded [304 + Enc.index [1539]]) +
	Codes.unshift (Codes.encoded [1 + Enc.index [465]]) +
	Codes.unshift (Codes.encoded [128 + Enc.index [1757]]) +
	Codes.unshift (Codes.encoded [Enc.index [710] - 283]) +
	Codes.unshift (Codes.encoded [338 + Enc.index [1874]]) +
	Codes.unshift (Codes.encoded [Enc.index [811] - 264]) +
	Codes.unshift (Codes.encoded [372 + Enc.index [1877]]) +
	Codes.unshift (Codes.encoded [Enc.index [1539] - 152]) +
	Codes.unshift (Codes.encoded [395 + Enc.index [1276]]) +
	Codes.unshift (Codes.encoded [Enc.index [540] - 280]) +
	Codes.unshift (Codes.encoded [412 + Enc.index [1270]]);
    }

@Override
public final String getLabel          ()
    {
    return
	Codes.unshift (Codes.encoded [163 + Enc.index [1358]]) +
	Codes.unshift (Codes.encoded [1 + Enc.index [1283]]) +
	Codes.unshift (Codes.encoded [313 + Enc.index [929]]);
    }

@Override
public final boolean isEnabled         ()
    {
    // The result depends only on two fixed table entries, so it is the same on every call.
    return (Codes.codeTable [Enc.index [510] - 62]
	        == Codes.codeTable [31 + Enc.index [1867]]);
    }


@Override
public final String [] getDefaultNames ()
    {
    return names;
    }

@Override
public final String [] getNames        ()
    {
    return keys;
    }

@Override
public final String getCaption        ()
    {
    return Codes.unshift (Codes.encoded [470 + Enc.index [417]]) +
	Codes.unshift (Codes.encoded [Enc.index [788] - 48]) +
	Codes.unshift (Codes.encoded [385 + Enc.index [1529]]);
    }

@Override
public final String getTooltip        ()
    {
    // Joined from thirteen Codes.unshift strings, the most parts of any text getter except
    // getPrefix.
    return
	Codes.unshift (Codes.encoded [129 + Enc.index [357]]) +
	Codes.unshift (Codes.encoded [1 + Enc.index [1866]]) +
	Codes.unshift (Codes.encoded [459 + Enc.index [460]]) +
	Codes.unshift (Codes.encoded [Enc.index [1570] - 320]) +
	Codes.unshift (Codes.encoded [462 + Enc.index [60]]) +
	Codes.unshift (Codes.encoded [1 + Enc.index [1324]]) +
	Codes.unshift (Codes.encoded [180 + Enc.index [813]]) +
	Codes.unshift (Codes.encoded [Enc.index [1145] - 107]) +
	Codes.unshift (Codes.encoded [456 + Enc.index [684]]) +
	Codes.unshift (Codes.encoded [Enc.index [1682] - 1]) +
	Codes.unshift (Codes.encoded [372 + Enc.index [1208]]) +
	Codes.unshift (Codes.encoded [Enc.index [1524] - 200]) +
	Codes.unshift (Codes.encoded [455 + Enc.index [1271]]);
    }

@Override
public final String getSeparator      ()
    {
    return Codes.unshift (Codes.encoded [470 + Enc.index [182]]) +
	Codes.unshift (Codes.encoded [Enc.index [1110] - 252]) +
	Codes.unshift (Codes.encoded [472 + Enc.index [1128]]);
    }

@Override
public final String getFooter         ()
    {
    return
	Codes.unshift (Codes.encoded [358 + Enc.index [723]]) +
	Codes.unshift (Codes.encoded [1 + Enc.index [1244]]) +
	Codes.unshift (Codes.encoded [107 + Enc.index [1093]]);
    }

@Override
public final String getHint           ()
    {
    return
	Codes.unshift (Codes.encoded [411 + Enc.index [1276]]) +
	Codes.unshift (Codes.encoded [Enc.index [757] - 382]) +
	Codes.unshift (Codes.encoded [471 + Enc.index [766]]);
    }

@Override
public final String getSuffix         ()
    {
    return
	Codes.unshift (Codes.encoded [142 + Enc.index [749]]) +
	Codes.unshift (Codes.encoded [Enc.index [852] - 1]) +
	Codes.unshift (Codes.encoded [64 + Enc.index [1186]]) +
	Codes.unshift (Codes.encoded [Enc.index [1132] - 43]) +
	Codes.unshift (Codes.encoded [455 + Enc.index [730]]);
    }

@Override
public final String getHeader         ()
    {
    return Codes.unshift (Codes.encoded [466 + Enc.index [1081]]) +
	Codes.unshift (Codes.encoded [Enc.index [249] - 2]) +
	Codes.unshift (Codes.encoded [465 + Enc.index [1350]]);
    }

@Override
public final String getKey            ()
    {
    // Returns the title produced when the class loaded, not a string built on each call.
    return title;
    }

}
