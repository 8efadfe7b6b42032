/*
 * Converts text between a plain form and an escaped form made of fixed pieces, which Texts.unshift
 * produces from Texts.encodedTexts at positions computed from Offsets.values, with numeric limits
 * read from Texts.codeTable. decodeProperty and decodeWithPrefix follow the same path. They run
 * the input through prepareLines, let java.util.Properties resolve its escapes as the value of a
 * fixed key, then map each code point to itself, to a fixed text, to a replacements entry or to a
 * marked number. restoreText applies a similar per-char mapping without the Properties step, and
 * escapeUnicode turns every char from 127 up into a backslash-u escape. cleanText and
 * applyReplacements run fixed chains of regular-expression substitutions. The only shared state is
 * the static replacements array, filled once at class initialization and read by both decode
 * methods, restoreText and applyReplacements.
 */
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * All members are static, so the class is used only through its static methods and no instance
 * state is read. It extends ArrayHolder, but no method here calls anything inherited from it;
 * every unqualified call goes to prepareLines or toCodePoints.
 */
public final class PropertyTextCodec extends ArrayHolder
{
	/* ======================= STATIC REPLACEMENTS ======================= */
	private static String[] replacements =
	{
		Texts.unshift(Texts.encodedTexts[Offsets.values[28] - 4]) + Texts.unshift(Texts.encodedTexts[Offsets.values[886] - 116]) + Texts.unshift(Texts.encodedTexts[Offsets.values[9] - 117]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[666]]) + Texts.unshift(Texts.encodedTexts[1219 + Offsets.values[953]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1994]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1649]]) + Texts.unshift(Texts.encodedTexts[1415 + Offsets.values[580]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[973]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[461] - 187]) + Texts.unshift(Texts.encodedTexts[1484 + Offsets.values[1405]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[380]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[268]]) + Texts.unshift(Texts.encodedTexts[1290 + Offsets.values[1538]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1882]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1639]]) + Texts.unshift(Texts.encodedTexts[1486 + Offsets.values[63]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1364] - 361]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1829]]) + Texts.unshift(Texts.encodedTexts[1487 + Offsets.values[213]]) + Texts.unshift(Texts.encodedTexts[23 + Offsets.values[1251]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1912]]) + Texts.unshift(Texts.encodedTexts[1488 + Offsets.values[2021]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[174]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1316] - 273]) + Texts.unshift(Texts.encodedTexts[1489 + Offsets.values[1296]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[456]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[611]]) + Texts.unshift(Texts.encodedTexts[1490 + Offsets.values[1494]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[912] - 353]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1011]]) + Texts.unshift(Texts.encodedTexts[1123 + Offsets.values[1992]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[496] - 76]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1316] - 273]) + Texts.unshift(Texts.encodedTexts[1096 + Offsets.values[1527]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1750]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1104] - 249]) + Texts.unshift(Texts.encodedTexts[931 + Offsets.values[633]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[60]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[964] - 218]) + Texts.unshift(Texts.encodedTexts[1419 + Offsets.values[1325]]) + Texts.unshift(Texts.encodedTexts[31 + Offsets.values[887]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[229] - 80]) + Texts.unshift(Texts.encodedTexts[1494 + Offsets.values[855]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[6]]),
		Texts.unshift(Texts.encodedTexts[3 + Offsets.values[284]]) + Texts.unshift(Texts.encodedTexts[1194 + Offsets.values[983]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[184] - 175]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1462]]) + Texts.unshift(Texts.encodedTexts[1432 + Offsets.values[1115]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[204]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1652] - 317]) + Texts.unshift(Texts.encodedTexts[860 + Offsets.values[217]]) + Texts.unshift(Texts.encodedTexts[36 + Offsets.values[1902]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[2009] - 93]) + Texts.unshift(Texts.encodedTexts[1289 + Offsets.values[801]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1137]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[665]]) + Texts.unshift(Texts.encodedTexts[1171 + Offsets.values[1480]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1481]]),
		Texts.unshift(Texts.encodedTexts[4 + Offsets.values[1126]]) + Texts.unshift(Texts.encodedTexts[1191 + Offsets.values[1186]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[365] - 74]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[77]]) + Texts.unshift(Texts.encodedTexts[1500 + Offsets.values[1639]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[839] - 123]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[407]]) + Texts.unshift(Texts.encodedTexts[1230 + Offsets.values[2010]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1695]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[308] - 67]) + Texts.unshift(Texts.encodedTexts[1502 + Offsets.values[1360]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[821] - 103]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[85] - 126]) + Texts.unshift(Texts.encodedTexts[1168 + Offsets.values[678]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1421] - 256]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1344]]) + Texts.unshift(Texts.encodedTexts[1487 + Offsets.values[1206]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[177]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1225] - 72]) + Texts.unshift(Texts.encodedTexts[1505 + Offsets.values[1253]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1215] - 132]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1243] - 172]) + Texts.unshift(Texts.encodedTexts[1506 + Offsets.values[1718]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[40] - 50]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[707]]) + Texts.unshift(Texts.encodedTexts[1507 + Offsets.values[1864]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1079] - 45]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[804]]) + Texts.unshift(Texts.encodedTexts[1148 + Offsets.values[108]]) + Texts.unshift(Texts.encodedTexts[12 + Offsets.values[188]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1831] - 238]) + Texts.unshift(Texts.encodedTexts[1407 + Offsets.values[1706]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1721] - 120]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[402] - 223]) + Texts.unshift(Texts.encodedTexts[1510 + Offsets.values[459]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1353] - 191]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[607] - 278]) + Texts.unshift(Texts.encodedTexts[1334 + Offsets.values[1662]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1236] - 244]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[398] - 316]) + Texts.unshift(Texts.encodedTexts[1428 + Offsets.values[1439]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[862]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[449] - 330]) + Texts.unshift(Texts.encodedTexts[1513 + Offsets.values[132]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[63]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[629] - 354]) + Texts.unshift(Texts.encodedTexts[1195 + Offsets.values[1612]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[107]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[115] - 268]) + Texts.unshift(Texts.encodedTexts[1515 + Offsets.values[295]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[394] - 249]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[317]]) + Texts.unshift(Texts.encodedTexts[1516 + Offsets.values[72]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[563]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1797]]) + Texts.unshift(Texts.encodedTexts[1517 + Offsets.values[131]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1587] - 146]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1695]]) + Texts.unshift(Texts.encodedTexts[1518 + Offsets.values[1899]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[291] - 149]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[710] - 245]) + Texts.unshift(Texts.encodedTexts[1448 + Offsets.values[790]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[588] - 67]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1852]]) + Texts.unshift(Texts.encodedTexts[1130 + Offsets.values[750]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1135]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1435]]) + Texts.unshift(Texts.encodedTexts[1174 + Offsets.values[758]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1811]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1603] - 200]) + Texts.unshift(Texts.encodedTexts[1522 + Offsets.values[296]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[525]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[328] - 294]) + Texts.unshift(Texts.encodedTexts[1125 + Offsets.values[253]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[426] - 39]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[193] - 190]) + Texts.unshift(Texts.encodedTexts[1505 + Offsets.values[1940]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[112]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1098] - 146]) + Texts.unshift(Texts.encodedTexts[1525 + Offsets.values[1476]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[259]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[226]]) + Texts.unshift(Texts.encodedTexts[1242 + Offsets.values[1000]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[115] - 270]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1936]]) + Texts.unshift(Texts.encodedTexts[1527 + Offsets.values[784]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1176] - 14]),
		Texts.unshift(Texts.encodedTexts[22 + Offsets.values[1143]]) + Texts.unshift(Texts.encodedTexts[1528 + Offsets.values[1575]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[197] - 46]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1019]]) + Texts.unshift(Texts.encodedTexts[1367 + Offsets.values[1525]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1513]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[838] - 307]) + Texts.unshift(Texts.encodedTexts[1498 + Offsets.values[302]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[220]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[324]]) + Texts.unshift(Texts.encodedTexts[1531 + Offsets.values[1164]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[4]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1706] - 63]) + Texts.unshift(Texts.encodedTexts[1532 + Offsets.values[17]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1090] - 331]),
		Texts.unshift(Texts.encodedTexts[18 + Offsets.values[1692]]) + Texts.unshift(Texts.encodedTexts[1533 + Offsets.values[455]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1198]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1005] - 229]) + Texts.unshift(Texts.encodedTexts[1534 + Offsets.values[70]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[373] - 211]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1962]]) + Texts.unshift(Texts.encodedTexts[1142 + Offsets.values[629]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[582] - 126]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1229]]) + Texts.unshift(Texts.encodedTexts[1332 + Offsets.values[1448]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[633] - 229]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[759] - 157]) + Texts.unshift(Texts.encodedTexts[1537 + Offsets.values[879]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1910]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[823] - 227]) + Texts.unshift(Texts.encodedTexts[1464 + Offsets.values[1895]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[348]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1713]]) + Texts.unshift(Texts.encodedTexts[1153 + Offsets.values[621]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1870]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1678] - 53]) + Texts.unshift(Texts.encodedTexts[1540 + Offsets.values[891]]) + Texts.unshift(Texts.encodedTexts[23 + Offsets.values[1251]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[2028] - 232]) + Texts.unshift(Texts.encodedTexts[1259 + Offsets.values[14]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[426] - 39]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1276] - 20]) + Texts.unshift(Texts.encodedTexts[1371 + Offsets.values[1715]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[650] - 282]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1491] - 149]) + Texts.unshift(Texts.encodedTexts[1543 + Offsets.values[802]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[720]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[296]]) + Texts.unshift(Texts.encodedTexts[1544 + Offsets.values[798]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[803] - 336]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1550] - 343]) + Texts.unshift(Texts.encodedTexts[1545 + Offsets.values[717]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1870]]),
		Texts.unshift(Texts.encodedTexts[29 + Offsets.values[207]]) + Texts.unshift(Texts.encodedTexts[1464 + Offsets.values[714]]) + Texts.unshift(Texts.encodedTexts[13 + Offsets.values[1897]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1169]]) + Texts.unshift(Texts.encodedTexts[1547 + Offsets.values[225]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1472] - 48]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[586]]) + Texts.unshift(Texts.encodedTexts[1336 + Offsets.values[184]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[239]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[837] - 139]) + Texts.unshift(Texts.encodedTexts[1549 + Offsets.values[1197]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[262] - 9]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[268]]) + Texts.unshift(Texts.encodedTexts[1180 + Offsets.values[1758]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1420] - 73]),
		Texts.unshift(Texts.encodedTexts[17 + Offsets.values[1091]]) + Texts.unshift(Texts.encodedTexts[1438 + Offsets.values[1646]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[401] - 243]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[86]]) + Texts.unshift(Texts.encodedTexts[1534 + Offsets.values[54]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[194]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1414]]) + Texts.unshift(Texts.encodedTexts[1502 + Offsets.values[1176]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1723] - 182]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[613] - 332]) + Texts.unshift(Texts.encodedTexts[1374 + Offsets.values[671]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[468] - 59]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1693] - 93]) + Texts.unshift(Texts.encodedTexts[1335 + Offsets.values[1340]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[399] - 2]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[625] - 198]) + Texts.unshift(Texts.encodedTexts[1317 + Offsets.values[572]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[415] - 303]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1659]]) + Texts.unshift(Texts.encodedTexts[1557 + Offsets.values[857]]) + Texts.unshift(Texts.encodedTexts[20 + Offsets.values[1206]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[591] - 163]) + Texts.unshift(Texts.encodedTexts[1484 + Offsets.values[1325]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[222]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[115] - 268]) + Texts.unshift(Texts.encodedTexts[1247 + Offsets.values[1760]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[884]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[140] - 141]) + Texts.unshift(Texts.encodedTexts[1203 + Offsets.values[517]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1780] - 124]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[822] - 348]) + Texts.unshift(Texts.encodedTexts[1341 + Offsets.values[21]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[375] - 11]),
		Texts.unshift(Texts.encodedTexts[26 + Offsets.values[462]]) + Texts.unshift(Texts.encodedTexts[1181 + Offsets.values[316]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1064] - 279]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1717] - 303]) + Texts.unshift(Texts.encodedTexts[1168 + Offsets.values[777]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1291]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[850]]) + Texts.unshift(Texts.encodedTexts[1377 + Offsets.values[81]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1979]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[536] - 53]) + Texts.unshift(Texts.encodedTexts[1565 + Offsets.values[1462]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1462]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[87]]) + Texts.unshift(Texts.encodedTexts[1369 + Offsets.values[23]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1614]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[99] - 103]) + Texts.unshift(Texts.encodedTexts[1567 + Offsets.values[1308]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1310] - 186]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1827] - 325]) + Texts.unshift(Texts.encodedTexts[1568 + Offsets.values[1688]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[92]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[41]]) + Texts.unshift(Texts.encodedTexts[1569 + Offsets.values[1117]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1588] - 188]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1294] - 17]) + Texts.unshift(Texts.encodedTexts[1433 + Offsets.values[1173]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[791]]),
		Texts.unshift(Texts.encodedTexts[39 + Offsets.values[609]]) + Texts.unshift(Texts.encodedTexts[1318 + Offsets.values[1110]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[325] - 343]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[1601] - 16]) + Texts.unshift(Texts.encodedTexts[1572 + Offsets.values[27]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[693]]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[864] - 94]) + Texts.unshift(Texts.encodedTexts[1483 + Offsets.values[475]]) + Texts.unshift(Texts.encodedTexts[Offsets.values[579] - 31]),
		Texts.unshift(Texts.encodedTexts[Offsets.values[472] - 307]) + Texts.unshift(Texts.encodedTexts[1492 + Offsets.values[1287]]) + Texts.unshift(Texts.encodedTexts[37 + Offsets.values[222]])
	};

	/**
	 * Runs 33 regular-expression substitutions in a fixed order, each feeding its result to the
	 * next, and returns the final text. String.replaceAll treats the first argument as a regex and
	 * the second as a replacement text in which dollar signs and backslashes are special, so every
	 * assembled pattern and replacement is read by those rules, not literally. A later step can
	 * match text that an earlier step inserted, so reordering the steps can change the output. A
	 * null argument fails with NullPointerException at the first call.
	 */
	public static String cleanText(String text)
	{

		// Each step builds its pattern by joining three Texts.unshift results. Its replacement is
		// a sixteen-part sequence with Texts.getJoiner() placed in it twice, so both strings are
		// rebuilt on every call rather than stored.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[723 + Offsets.values[671]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1723] - 174])).append(Texts.unshift(Texts.encodedTexts[1237 + Offsets.values[382]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[904]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[420]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[966]])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[802]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1931] - 384])).append(Texts.unshift(Texts.encodedTexts[1333 + Offsets.values[1011]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1028] - 185])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1474 + Offsets.values[1175]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[1153]])).append(Texts.unshift(Texts.encodedTexts[1473 + Offsets.values[672]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[2] - 319])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[496] - 93])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[899]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[206]])).toString());
		// Works on the text produced by the previous step, never on the original argument. Matches
		// are found left to right without overlap, so two adjacent candidate matches that share
		// characters are replaced only once.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[831 + Offsets.values[1519]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1863] - 141])).append(Texts.unshift(Texts.encodedTexts[733 + Offsets.values[1060]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[871 + Offsets.values[1134]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[537] - 150])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1102] - 197])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[920]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1086] - 147])).append(Texts.unshift(Texts.encodedTexts[1103 + Offsets.values[1618]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1954] - 36])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1474 + Offsets.values[719]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[515] - 58])).append(Texts.unshift(Texts.encodedTexts[774 + Offsets.values[73]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[1697]])).append(Texts.unshift(Texts.encodedTexts[20 + Offsets.values[778]])).append(Texts.unshift(Texts.encodedTexts[997 + Offsets.values[1003]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[460]])).toString());
		// The regex exists only once the three pieces are concatenated. A piece ending in a
		// backslash would therefore escape the first character of the next piece, which is why the
		// pieces must stay in this order.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[1718]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[549]])).append(Texts.unshift(Texts.encodedTexts[1443 + Offsets.values[302]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[981 + Offsets.values[1486]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1724]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[256] - 171])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[951]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[36]])).append(Texts.unshift(Texts.encodedTexts[1333 + Offsets.values[1713]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1430] - 357])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1166 + Offsets.values[1140]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[74] - 258])).append(Texts.unshift(Texts.encodedTexts[1189 + Offsets.values[394]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1413] - 45])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[293] - 213])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1961]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1480] - 308])).toString());
		// Same shape as the steps before it: a three-piece pattern and a replacement with two
		// joiner calls. Each step allocates two StringBuilder objects and compiles its pattern
		// anew on every call of cleanText.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[107]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1752] - 156])).append(Texts.unshift(Texts.encodedTexts[1264 + Offsets.values[970]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1134 + Offsets.values[980]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1499]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[831] - 316])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[900]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1027] - 142])).append(Texts.unshift(Texts.encodedTexts[1052 + Offsets.values[1236]])).append(Texts.unshift(Texts.encodedTexts[17 + Offsets.values[1830]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1290 + Offsets.values[639]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1150] - 56])).append(Texts.unshift(Texts.encodedTexts[1477 + Offsets.values[1227]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[1952]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[631] - 7])).append(Texts.unshift(Texts.encodedTexts[1139 + Offsets.values[1705]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[450] - 336])).toString());
		// If this pattern matches nothing in the current text, replaceAll returns the text
		// unchanged and the next step proceeds normally.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1148 + Offsets.values[533]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[599] - 234])).append(Texts.unshift(Texts.encodedTexts[1478 + Offsets.values[1006]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[901 + Offsets.values[449]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[523] - 2])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[604] - 249])).append(Texts.unshift(Texts.encodedTexts[1076 + Offsets.values[1925]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[1494]])).append(Texts.unshift(Texts.encodedTexts[1324 + Offsets.values[1311]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1918] - 359])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1250 + Offsets.values[1449]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1409] - 78])).append(Texts.unshift(Texts.encodedTexts[1120 + Offsets.values[840]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1307] - 233])).append(Texts.unshift(Texts.encodedTexts[20 + Offsets.values[1329]])).append(Texts.unshift(Texts.encodedTexts[928 + Offsets.values[1140]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[873] - 364])).toString());
		// The replacement text is taken as a whole for each match, so any group reference it
		// contains is resolved against the match found by this step's own pattern.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[202]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[747] - 205])).append(Texts.unshift(Texts.encodedTexts[1376 + Offsets.values[1277]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[1257]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1721] - 112])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1062] - 100])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[227]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[494]])).append(Texts.unshift(Texts.encodedTexts[1317 + Offsets.values[2042]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[696] - 241])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1434 + Offsets.values[161]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[521] - 47])).append(Texts.unshift(Texts.encodedTexts[1081 + Offsets.values[253]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[389]])).append(Texts.unshift(Texts.encodedTexts[20 + Offsets.values[156]])).append(Texts.unshift(Texts.encodedTexts[940 + Offsets.values[67]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[1836]])).toString());
		// Each step's replacement starts with a different piece but always has the joiner at the
		// eighth and tenth positions. Changing getJoiner therefore affects all 33 replacements
		// except where PageRenderer.getLabel() replaces the first piece.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1108 + Offsets.values[590]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1136]])).append(Texts.unshift(Texts.encodedTexts[1175 + Offsets.values[85]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[884 + Offsets.values[621]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1372]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[872] - 83])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1873]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[320] - 206])).append(Texts.unshift(Texts.encodedTexts[1233 + Offsets.values[305]])).append(Texts.unshift(Texts.encodedTexts[17 + Offsets.values[1984]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1474 + Offsets.values[1632]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1606] - 255])).append(Texts.unshift(Texts.encodedTexts[1221 + Offsets.values[0]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[128] - 103])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[311] - 171])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1111]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[763]])).toString());
		// The result is assigned back to text, so all later steps see this output. Moving this
		// line would change which input they match against.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[176]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[646]])).append(Texts.unshift(Texts.encodedTexts[1480 + Offsets.values[1650]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1264 + Offsets.values[1853]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[258] - 22])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[1741]])).append(Texts.unshift(Texts.encodedTexts[866 + Offsets.values[1051]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[909] - 360])).append(Texts.unshift(Texts.encodedTexts[1333 + Offsets.values[627]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1788] - 268])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1448 + Offsets.values[330]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[677]])).append(Texts.unshift(Texts.encodedTexts[1243 + Offsets.values[625]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1397] - 30])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[716] - 60])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1923]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[209]])).toString());
		// A step whose pattern can match an empty string would insert its replacement between
		// every pair of characters. The steps do not guard against that, so each pattern's content
		// decides the outcome.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[924 + Offsets.values[838]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1390]])).append(Texts.unshift(Texts.encodedTexts[1328 + Offsets.values[1914]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[304]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[871] - 71])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[545] - 230])).append(Texts.unshift(Texts.encodedTexts[942 + Offsets.values[1068]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[292]])).append(Texts.unshift(Texts.encodedTexts[1333 + Offsets.values[1494]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1451] - 288])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1474 + Offsets.values[768]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[654] - 233])).append(Texts.unshift(Texts.encodedTexts[1328 + Offsets.values[1852]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1795] - 48])).append(Texts.unshift(Texts.encodedTexts[20 + Offsets.values[1476]])).append(Texts.unshift(Texts.encodedTexts[901 + Offsets.values[2]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1001] - 162])).toString());
		// Continues the chain. As in every step, the pattern and replacement are evaluated fresh,
		// so any state those Texts calls keep is read at this point in the sequence.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1043 + Offsets.values[824]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[498] - 142])).append(Texts.unshift(Texts.encodedTexts[1266 + Offsets.values[1510]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1076 + Offsets.values[217]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1366]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[904]])).append(Texts.unshift(Texts.encodedTexts[951 + Offsets.values[1300]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[1187]])).append(Texts.unshift(Texts.encodedTexts[1307 + Offsets.values[571]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[2045] - 176])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1481 + Offsets.values[1201]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[472] - 327])).append(Texts.unshift(Texts.encodedTexts[1159 + Offsets.values[416]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[1609]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1014] - 21])).append(Texts.unshift(Texts.encodedTexts[1189 + Offsets.values[676]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[1321]])).toString());
		// This replacement's last piece is taken from a computed Offsets position, like the
		// others. The full text is known only after all sixteen parts are joined.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[276]])).append(Texts.unshift(Texts.encodedTexts[44 + Offsets.values[55]])).append(Texts.unshift(Texts.encodedTexts[1411 + Offsets.values[986]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[879 + Offsets.values[577]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1109]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[867] - 106])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[689]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[631] - 26])).append(Texts.unshift(Texts.encodedTexts[1212 + Offsets.values[128]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[981] - 32])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1410 + Offsets.values[728]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[1501]])).append(Texts.unshift(Texts.encodedTexts[1410 + Offsets.values[1902]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[242] - 92])).append(Texts.unshift(Texts.encodedTexts[20 + Offsets.values[1381]])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1500]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[58] - 69])).toString());
		// Two of the replacement pieces here come from positions computed by subtraction from
		// Offsets.values. Their content does not depend on the text being cleaned.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1105 + Offsets.values[1179]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1937]])).append(Texts.unshift(Texts.encodedTexts[1290 + Offsets.values[1684]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[1299]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[229] - 74])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[250] - 351])).append(Texts.unshift(Texts.encodedTexts[1189 + Offsets.values[788]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[391]])).append(Texts.unshift(Texts.encodedTexts[982 + Offsets.values[1515]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1451] - 288])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1178 + Offsets.values[1223]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1997] - 367])).append(Texts.unshift(Texts.encodedTexts[1411 + Offsets.values[896]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1165] - 42])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[365] - 91])).append(Texts.unshift(Texts.encodedTexts[951 + Offsets.values[1482]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1093] - 341])).toString());
		// This pattern's middle piece uses a different additive base from the surrounding steps.
		// The method applies it in exactly the same way.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[1257]])).append(Texts.unshift(Texts.encodedTexts[29 + Offsets.values[2042]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1194] - 143])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1234 + Offsets.values[1943]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1883] - 222])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[945] - 359])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1390]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1470] - 138])).append(Texts.unshift(Texts.encodedTexts[1193 + Offsets.values[821]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1082] - 80])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1237 + Offsets.values[1890]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[216]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1448] - 158])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1486] - 271])).append(Texts.unshift(Texts.encodedTexts[20 + Offsets.values[192]])).append(Texts.unshift(Texts.encodedTexts[1085 + Offsets.values[88]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[321] - 278])).toString());
		// Another substitution in the fixed chain. Its result is what the next step matches
		// against.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[1429]])).append(Texts.unshift(Texts.encodedTexts[17 + Offsets.values[1765]])).append(Texts.unshift(Texts.encodedTexts[1246 + Offsets.values[167]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1184 + Offsets.values[454]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[577] - 346])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1935] - 24])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1919]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[784]])).append(Texts.unshift(Texts.encodedTexts[1002 + Offsets.values[753]])).append(Texts.unshift(Texts.encodedTexts[10 + Offsets.values[1815]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1199 + Offsets.values[937]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[415] - 321])).append(Texts.unshift(Texts.encodedTexts[1267 + Offsets.values[965]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1095] - 230])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[2038] - 182])).append(Texts.unshift(Texts.encodedTexts[1155 + Offsets.values[197]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[1805]])).toString());
		// A failure inside any step, such as a PatternSyntaxException from an invalid assembled
		// regex, leaves cleanText immediately. The text is then not returned half-cleaned, because
		// the exception propagates to the caller.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[899]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[223] - 303])).append(Texts.unshift(Texts.encodedTexts[1421 + Offsets.values[112]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[1487]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1451] - 260])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[1675]])).append(Texts.unshift(Texts.encodedTexts[1116 + Offsets.values[603]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[173]])).append(Texts.unshift(Texts.encodedTexts[1333 + Offsets.values[1870]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1221] - 161])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1481 + Offsets.values[131]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[1050]])).append(Texts.unshift(Texts.encodedTexts[1348 + Offsets.values[506]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1580] - 229])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[470] - 102])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1011]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[1688]])).toString());
		// Same structure as the neighbouring steps. Only the positions read from
		// Texts.encodedTexts and Offsets.values differ.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1095 + Offsets.values[1351]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[2040] - 159])).append(Texts.unshift(Texts.encodedTexts[1467 + Offsets.values[104]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[70]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1970]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[460]])).append(Texts.unshift(Texts.encodedTexts[1126 + Offsets.values[1653]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[395] - 204])).append(Texts.unshift(Texts.encodedTexts[1240 + Offsets.values[33]])).append(Texts.unshift(Texts.encodedTexts[17 + Offsets.values[227]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1481 + Offsets.values[1038]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1262] - 269])).append(Texts.unshift(Texts.encodedTexts[1467 + Offsets.values[1009]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1655] - 318])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[308] - 86])).append(Texts.unshift(Texts.encodedTexts[904 + Offsets.values[1597]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[304]])).toString());
		// Continues the fixed sequence. The replacement again wraps its tenth part between two
		// joiner calls.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1205 + Offsets.values[1399]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1737] - 34])).append(Texts.unshift(Texts.encodedTexts[1143 + Offsets.values[680]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1060 + Offsets.values[1060]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1179] - 120])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1510] - 58])).append(Texts.unshift(Texts.encodedTexts[1068 + Offsets.values[554]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[1175]])).append(Texts.unshift(Texts.encodedTexts[1333 + Offsets.values[786]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1110] - 236])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1481 + Offsets.values[976]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1856] - 267])).append(Texts.unshift(Texts.encodedTexts[1122 + Offsets.values[1026]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[684]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[911] - 108])).append(Texts.unshift(Texts.encodedTexts[1144 + Offsets.values[358]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[619]])).toString());
		// The pattern pieces are read from three different Offsets positions. Their concatenation
		// defines what this step matches.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1257 + Offsets.values[462]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1215] - 124])).append(Texts.unshift(Texts.encodedTexts[1137 + Offsets.values[83]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[915]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1884]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[256] - 171])).append(Texts.unshift(Texts.encodedTexts[1142 + Offsets.values[991]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[246]])).append(Texts.unshift(Texts.encodedTexts[1024 + Offsets.values[1166]])).append(Texts.unshift(Texts.encodedTexts[17 + Offsets.values[1497]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1321 + Offsets.values[839]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1469] - 286])).append(Texts.unshift(Texts.encodedTexts[1391 + Offsets.values[951]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[837] - 160])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1801] - 195])).append(Texts.unshift(Texts.encodedTexts[1192 + Offsets.values[1327]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[170]])).toString());
		// Unlike the other steps, this replacement begins with PageRenderer.getLabel() instead of
		// a Texts piece, so its output depends on what that call returns when cleanText runs. If
		// the returned text holds a dollar sign or backslash, replaceAll reads it as a group
		// reference or escape rather than as plain text.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[1322]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[908] - 187])).append(Texts.unshift(Texts.encodedTexts[1277 + Offsets.values[1665]])).toString(),
		new StringBuilder().append(PageRenderer.getLabel()).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[481]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[354] - 56])).append(Texts.unshift(Texts.encodedTexts[951 + Offsets.values[1475]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1333] - 324])).append(Texts.unshift(Texts.encodedTexts[1294 + Offsets.values[379]])).append(Texts.unshift(Texts.encodedTexts[17 + Offsets.values[736]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1301 + Offsets.values[1860]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[344] - 289])).append(Texts.unshift(Texts.encodedTexts[1340 + Offsets.values[955]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[839] - 142])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[881] - 48])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[348]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[878] - 235])).toString());
		// Continues the chain after the step that uses PageRenderer.getLabel(). Text that call
		// inserted can be matched here.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[550 + Offsets.values[1113]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1741]])).append(Texts.unshift(Texts.encodedTexts[1351 + Offsets.values[867]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[679]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1156] - 224])).append(Texts.unshift(Texts.encodedTexts[10 + Offsets.values[1099]])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[901]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[95]])).append(Texts.unshift(Texts.encodedTexts[1157 + Offsets.values[1477]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[681] - 129])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1476 + Offsets.values[1731]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[185] - 311])).append(Texts.unshift(Texts.encodedTexts[1172 + Offsets.values[1358]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1139] - 139])).append(Texts.unshift(Texts.encodedTexts[20 + Offsets.values[1559]])).append(Texts.unshift(Texts.encodedTexts[908 + Offsets.values[997]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[483]])).toString());
		// Another fixed substitution. Like all of them, it runs even when earlier steps changed
		// nothing.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[557 + Offsets.values[838]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[894] - 287])).append(Texts.unshift(Texts.encodedTexts[1477 + Offsets.values[1685]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[553]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1404] - 100])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[760]])).append(Texts.unshift(Texts.encodedTexts[1193 + Offsets.values[451]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1763] - 90])).append(Texts.unshift(Texts.encodedTexts[1333 + Offsets.values[1153]])).append(Texts.unshift(Texts.encodedTexts[17 + Offsets.values[378]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1463 + Offsets.values[462]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1404] - 126])).append(Texts.unshift(Texts.encodedTexts[1178 + Offsets.values[1168]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1352] - 371])).append(Texts.unshift(Texts.encodedTexts[20 + Offsets.values[220]])).append(Texts.unshift(Texts.encodedTexts[963 + Offsets.values[1442]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[692] - 359])).toString());
		// Same structure. The replacement again has the joiner twice, separating its first seven
		// parts from its last six.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[884 + Offsets.values[594]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1238] - 220])).append(Texts.unshift(Texts.encodedTexts[1478 + Offsets.values[1926]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[862]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[183]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1492] - 223])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[392]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1770] - 300])).append(Texts.unshift(Texts.encodedTexts[1221 + Offsets.values[1653]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[97] - 312])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1476 + Offsets.values[946]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[1464]])).append(Texts.unshift(Texts.encodedTexts[1196 + Offsets.values[937]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1266] - 360])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1058] - 124])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[2027]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1917] - 232])).toString());
		// Continues the chain. This step's first replacement piece uses additive base 903, as
		// several neighbouring steps do.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[1912]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1867]])).append(Texts.unshift(Texts.encodedTexts[1479 + Offsets.values[1914]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[605]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[255]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1798] - 271])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1869]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[391]])).append(Texts.unshift(Texts.encodedTexts[993 + Offsets.values[1122]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[493] - 217])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1476 + Offsets.values[116]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[322] - 237])).append(Texts.unshift(Texts.encodedTexts[1479 + Offsets.values[218]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[1255]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[588] - 84])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1197]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[354] - 55])).toString());
		// The pattern is three pieces joined together, and its meaning as a regex is set only by
		// the combined string.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[1371]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[157]])).append(Texts.unshift(Texts.encodedTexts[1328 + Offsets.values[947]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[1867]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[525]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[188] - 7])).append(Texts.unshift(Texts.encodedTexts[1033 + Offsets.values[395]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[103] - 60])).append(Texts.unshift(Texts.encodedTexts[1333 + Offsets.values[59]])).append(Texts.unshift(Texts.encodedTexts[17 + Offsets.values[1408]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1474 + Offsets.values[663]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1077] - 87])).append(Texts.unshift(Texts.encodedTexts[936 + Offsets.values[518]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[1296]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1780] - 141])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[761]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1920] - 284])).toString());
		// Another substitution whose result feeds the remaining steps.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[563 + Offsets.values[415]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1899]])).append(Texts.unshift(Texts.encodedTexts[1342 + Offsets.values[404]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[845]])).append(Texts.unshift(Texts.encodedTexts[6 + Offsets.values[399]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[2026] - 379])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[586]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[588] - 103])).append(Texts.unshift(Texts.encodedTexts[1333 + Offsets.values[2032]])).append(Texts.unshift(Texts.encodedTexts[17 + Offsets.values[268]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1481 + Offsets.values[1433]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1263] - 366])).append(Texts.unshift(Texts.encodedTexts[1188 + Offsets.values[9]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[565] - 57])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1989] - 18])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1292]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1110] - 234])).toString());
		// This replacement's first piece uses a different base from its neighbours. Application is
		// unchanged.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[878 + Offsets.values[738]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[319] - 164])).append(Texts.unshift(Texts.encodedTexts[1411 + Offsets.values[436]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[519 + Offsets.values[469]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[23] - 152])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1552] - 140])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1966]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[322] - 255])).append(Texts.unshift(Texts.encodedTexts[1042 + Offsets.values[1759]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[624] - 15])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1410 + Offsets.values[1414]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[690] - 281])).append(Texts.unshift(Texts.encodedTexts[1275 + Offsets.values[1764]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[524] - 178])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[866] - 35])).append(Texts.unshift(Texts.encodedTexts[1048 + Offsets.values[892]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[269]])).toString());
		// Continues the fixed chain toward the final steps.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[675 + Offsets.values[1353]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1604]])).append(Texts.unshift(Texts.encodedTexts[1336 + Offsets.values[1022]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[922]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1509] - 54])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[904]])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[471]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1071] - 252])).append(Texts.unshift(Texts.encodedTexts[1333 + Offsets.values[820]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[498] - 170])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1410 + Offsets.values[183]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[235]])).append(Texts.unshift(Texts.encodedTexts[1336 + Offsets.values[456]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1667] - 136])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[486] - 341])).append(Texts.unshift(Texts.encodedTexts[923 + Offsets.values[1441]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[1744]])).toString());
		// Another step; the match and replacement rules are those of String.replaceAll.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[532 + Offsets.values[110]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[565] - 30])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[2045] - 147])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[1137]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1593] - 279])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[505] - 268])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1714]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[703]])).append(Texts.unshift(Texts.encodedTexts[1333 + Offsets.values[72]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1823] - 140])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1321 + Offsets.values[121]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1918] - 357])).append(Texts.unshift(Texts.encodedTexts[46 + Offsets.values[180]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[1434]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1413] - 43])).append(Texts.unshift(Texts.encodedTexts[1220 + Offsets.values[54]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[105] - 360])).toString());
		// Same structure as the other steps. Only the table positions differ.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[1308]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[989] - 245])).append(Texts.unshift(Texts.encodedTexts[999 + Offsets.values[318]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[1171]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[2008] - 211])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[1418]])).append(Texts.unshift(Texts.encodedTexts[1214 + Offsets.values[1044]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[2002]])).append(Texts.unshift(Texts.encodedTexts[1008 + Offsets.values[2000]])).append(Texts.unshift(Texts.encodedTexts[17 + Offsets.values[1731]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1256 + Offsets.values[1588]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[1697]])).append(Texts.unshift(Texts.encodedTexts[1383 + Offsets.values[1902]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1515] - 333])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1086] - 128])).append(Texts.unshift(Texts.encodedTexts[1055 + Offsets.values[1587]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[126] - 79])).toString());
		// One of the last substitutions. Its output is matched by the remaining steps only.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[609 + Offsets.values[1045]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1741]])).append(Texts.unshift(Texts.encodedTexts[1421 + Offsets.values[660]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[536 + Offsets.values[1200]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1225] - 66])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1025] - 370])).append(Texts.unshift(Texts.encodedTexts[1105 + Offsets.values[864]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[338]])).append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[1733]])).append(Texts.unshift(Texts.encodedTexts[17 + Offsets.values[380]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1481 + Offsets.values[921]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[1884]])).append(Texts.unshift(Texts.encodedTexts[1409 + Offsets.values[1774]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[859]])).append(Texts.unshift(Texts.encodedTexts[20 + Offsets.values[745]])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[904]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[2001] - 39])).toString());
		// The second-to-last substitution in the chain.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[1285]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1857]])).append(Texts.unshift(Texts.encodedTexts[1207 + Offsets.values[606]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[749 + Offsets.values[886]])).append(Texts.unshift(Texts.encodedTexts[45 + Offsets.values[1893]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[692] - 360])).append(Texts.unshift(Texts.encodedTexts[988 + Offsets.values[934]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[79] - 369])).append(Texts.unshift(Texts.encodedTexts[1333 + Offsets.values[1423]])).append(Texts.unshift(Texts.encodedTexts[17 + Offsets.values[164]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1131 + Offsets.values[1810]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1627] - 347])).append(Texts.unshift(Texts.encodedTexts[1383 + Offsets.values[1439]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[286]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[543] - 201])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1435]])).append(Texts.unshift(Texts.encodedTexts[19 + Offsets.values[116]])).toString());
		// Only the final step at the next line sees this step's output.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[646 + Offsets.values[637]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1653] - 67])).append(Texts.unshift(Texts.encodedTexts[1352 + Offsets.values[1696]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[550 + Offsets.values[1113]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[935] - 106])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[2032]])).append(Texts.unshift(Texts.encodedTexts[1196 + Offsets.values[161]])).append(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[943]])).append(Texts.unshift(Texts.encodedTexts[1081 + Offsets.values[386]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[971] - 259])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1270 + Offsets.values[1488]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[657] - 282])).append(Texts.unshift(Texts.encodedTexts[1092 + Offsets.values[606]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[334] - 175])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1106] - 83])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[802]])).append(Texts.unshift(Texts.encodedTexts[9 + Offsets.values[207]])).toString());
		// The last substitution; nothing after it rewrites the text.
		text = text.replaceAll(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[903 + Offsets.values[1111]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[643] - 344])).append(Texts.unshift(Texts.encodedTexts[1034 + Offsets.values[1521]])).toString(),
		new StringBuilder().append(Texts.unshift(Texts.encodedTexts[891 + Offsets.values[345]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1163] - 134])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[1308]])).append(Texts.unshift(Texts.encodedTexts[1065 + Offsets.values[651]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1447] - 358])).append(Texts.unshift(Texts.encodedTexts[964 + Offsets.values[119]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1531] - 151])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[1481 + Offsets.values[440]])).append(Texts.getJoiner()).append(Texts.unshift(Texts.encodedTexts[Offsets.values[2011] - 115])).append(Texts.unshift(Texts.encodedTexts[1300 + Offsets.values[1356]])).append(Texts.unshift(Texts.encodedTexts[18 + Offsets.values[944]])).append(Texts.unshift(Texts.encodedTexts[20 + Offsets.values[546]])).append(Texts.unshift(Texts.encodedTexts[1238 + Offsets.values[1050]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[33] - 74])).toString());
		// Returns the text after the last substitution. Each step reassigned the parameter
		// variable, but Java strings cannot change, so the caller's own string keeps its original
		// value.
		return text;
	}
	/* ======================= DECODERS / ENCODERS ======================= */
	public static String decodeProperty(String propertyBlock)
	{
		// prepareLines runs before any edge check, trimming or parsing, so the text it inserts
		// after marker sequences is already in place when the Properties parser reads the input.
		String cleaned = prepareLines(propertyBlock);

		// Both edge checks read the untrimmed text. Trimming and the Properties parse can alter
		// the ends of the text, so the flags capture the ends as they were before either step.
		boolean startsWithPrefix = cleaned.startsWith(Texts.unshift(Texts.encodedTexts[Offsets.values[365] - 110]));
		// Same kind of check for the end of the text. Both flags are used only after parsing, to
		// decide which fixed texts to add back.
		boolean endsWithSuffix = cleaned.endsWith(Texts.unshift(Texts.encodedTexts[1 + Offsets.values[304]]));

		// String.trim removes every leading and trailing char whose value is at or below a space,
		// including tabs, carriage returns and newlines.
		cleaned = cleaned.trim();

		// Parsing sits inside try so that any exception from Properties.load sends control to the
		// fallback below instead of out of the method. One example is the IllegalArgumentException
		// thrown for a malformed backslash-u escape.
		try
		{
			// A fixed two-piece text placed in front of the input so that, once loaded, the input
			// is read as the value of a property. The key fetched below is a separate fixed text.
			final String template = Texts.unshift(Texts.encodedTexts[10 + Offsets.values[573]]) + Texts.unshift(Texts.encodedTexts[17 + Offsets.values[1412]]);
			// A fresh Properties object each call, so no entries from earlier calls can be
			// returned.
			Properties props = new Properties();
			// Properties.load reads line-based key and value pairs and resolves backslash escapes,
			// backslash-u sequences and line continuations. A line break inside cleaned that is
			// not a continuation ends the value and starts a new entry, so only the first logical
			// line becomes the value.
			props.load(new StringReader(template + cleaned));
			// getProperty falls back to cleaned itself when the key is missing after loading, so
			// the method then continues with the trimmed, unparsed text and never with null.
			cleaned = props.getProperty(Texts.unshift(Texts.encodedTexts[Offsets.values[1037] - 102]), cleaned);
		}
		catch(Exception ex)
		{
			// Fallback when parsing throws. Every regex match of Texts.getMarker() is deleted and
			// the rest of the text is kept as is, with no escape resolution.
			cleaned = cleaned.replaceAll(Texts.getMarker(), "");
		}

		// Adds a fixed text at the front only when the untrimmed input began with the checked
		// text. It is added after parsing, so it is never trimmed or unescaped.
		if(startsWithPrefix)
			cleaned = Texts.unshift(Texts.encodedTexts[Offsets.values[1270] - 40]) + cleaned;
		// Adds a fixed text at the end under the same rule, using the flag recorded before
		// trimming.
		if(endsWithSuffix)
			cleaned += Texts.unshift(Texts.encodedTexts[Offsets.values[806] - 248]);

		// Collects the output. Each code point contributes one char or one fixed text.
		TextBuilder out = new TextBuilder();
		// Working on code points rather than chars keeps a surrogate pair as one value. A
		// character outside the basic plane is therefore compared with the limits once and reaches
		// the hex branch whole.
		int[] codepoints = toCodePoints(cleaned);

		// The start index is read from Texts.codeTable rather than written as a literal, and code
		// points before it are not emitted.
		for(int i = Texts.codeTable[5 + Offsets.values[1608]]; i < codepoints.length; i++)
		{
			// Code points up to a limit from Texts.codeTable go through the four special cases and
			// the table lookup. Anything above that limit takes the hex form in the else branch.
			if(codepoints[i] <= Texts.codeTable[183 + Offsets.values[1212]])
			{
				// The table value is cast to char, so only its low 16 bits take part in the
				// comparison. A matching code point is replaced by a fixed three-piece text
				// instead of being copied.
				if(codepoints[i] == (char)Texts.codeTable[Offsets.values[336] - 280])
				{
					// The text for this case is assembled on every match and does not come from
					// the replacements array.
					out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[Offsets.values[1593] - 285])).append(Texts.unshift(Texts.encodedTexts[1372 + Offsets.values[1306]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1266] - 341])).toString());
				}
				else if(codepoints[i] == (char)Texts.codeTable[59 + Offsets.values[1979]])
				{
					// Second special case, tested only if the first did not match. If two table
					// values were equal after the cast, only the earlier branch would ever run.
					out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[39 + Offsets.values[286]])).append(Texts.unshift(Texts.encodedTexts[1470 + Offsets.values[364]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1245] - 162])).toString());
				}
				else if(codepoints[i] == (char)Texts.codeTable[97 + Offsets.values[1080]])
				{
					// Third special case. Its output is again three fixed pieces joined.
					out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1609]])).append(Texts.unshift(Texts.encodedTexts[1471 + Offsets.values[1716]])).append(Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1962]])).toString());

				}
				else if(codepoints[i] == (char)Texts.codeTable[61 + Offsets.values[249]])
				{
					// Fourth special case. The chain ends here, and code points matching none of
					// the four fall to the range split below.
					out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1171]])).append(Texts.unshift(Texts.encodedTexts[1472 + Offsets.values[1984]])).append(Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1371]])).toString());

				}
				else
				{
					// Values below a second threshold are copied as a single char; the cast to
					// char keeps their low 16 bits.
					if(codepoints[i] < Texts.codeTable[232 + Offsets.values[1927]])
					{
						// appendChar writes the one char directly, without building a String for
						// it.
						out.appendChar((char) codepoints[i]);
					}
					else
					{
						// The offset into replacements is the code point minus a base from
						// Texts.codeTable, and with 96 entries it must lie between 0 and 95. For
						// example, a code point two above the base selects replacements[2].
						int index = codepoints[i] - Texts.codeTable[232 + Offsets.values[76]];
						// Appends the whole entry, built once at class initialization from three
						// fixed pieces.
						out.append(replacements[index]);
					}
				}
			}
			else
			{
				// Code points above the limit become the marker, a fixed text, then the lowercase
				// hex digits from Integer.toHexString with no leading zeros. For example, code
				// point 0x1F600 ends with the digits 1f600, and 0xA0 would end with a0.
				out.append(new StringBuilder().append(Texts.getMarker()).append(Texts.unshift(Texts.encodedTexts[741 + Offsets.values[1228]])).append(Integer.toHexString(codepoints[i])).toString());
			}
		}

		// Returns the collected text as a new String.
		return out.toString();
	}
	/**
	 * Walks UTF-16 chars, not code points, so a character outside the basic plane becomes two
	 * escapes, one per surrogate. Each char from 127 up becomes a backslash, the letter u and four
	 * uppercase hex digits, and lower chars are copied as is. For example, char 233 yields the
	 * digits 00E9.
	 */
	public static String escapeUnicode(String input)
	{
		// The output is collected in a TextBuilder and returned as a String at the end.
		TextBuilder out = new TextBuilder();
		// toCharArray works on a copy of the chars, so the loop sees a fixed snapshot. A null
		// input throws NullPointerException here.
		for (char c : input.toCharArray())
		{
			// The %04X format pads to at least four uppercase hex digits. A char never exceeds
			// FFFF, so the result always has exactly four digits. The escape is built for every
			// char, including those later copied raw.
			String escaped = new StringBuilder("\\u").append(String.format("%04X", Integer.valueOf(c))).toString();
			// The one-char text used when no escape is needed.
			String raw = new String(String.valueOf(c));
			// The cutoff includes 127: char 126 is copied and char 127 is escaped.
			out.append(c >= 127 ? escaped : raw);
		}
		// An empty input skips the loop and yields an empty string.
		return out.toString();
	}
	/**
	 * Maps each UTF-16 char through the same kind of table as the decode methods, but without
	 * prepareLines, trimming or Properties parsing. Chars above the upper limit are wrapped
	 * between fixed texts rather than written as numbers, and a surrogate pair is treated as two
	 * separate chars.
	 */
	public static String restoreText(String input)
	{
		// A fresh builder per call; nothing is shared between calls except the replacements array.
		TextBuilder out = new TextBuilder();

		// The loop start is read from Texts.codeTable, and chars before that index are not
		// emitted.
		for(int i = Texts.codeTable[Offsets.values[1546] - 388]; i < input.length(); i++)
		{
			// Reads one char at a time; unlike the decode methods, nothing is converted to code
			// points.
			char c = input.charAt(i);
			// Four chars taken from Texts.codeTable are each replaced by their own three-piece
			// text. The checks run in order and the first match wins.
			if(c == (char)Texts.codeTable[85 + Offsets.values[722]])
				out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[Offsets.values[1277] - 64])).append(Texts.unshift(Texts.encodedTexts[1385 + Offsets.values[1439]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1619] - 329])).toString());
			else if(c == (char)Texts.codeTable[59 + Offsets.values[1711]])
				out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[39 + Offsets.values[86]])).append(Texts.unshift(Texts.encodedTexts[1320 + Offsets.values[1951]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[654] - 215])).toString());
			else if(c == (char)Texts.codeTable[Offsets.values[999] - 109])
				out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1487]])).append(Texts.unshift(Texts.encodedTexts[1471 + Offsets.values[670]])).append(Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1440]])).toString());
			else if(c == (char)Texts.codeTable[55 + Offsets.values[656]])
				out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[Offsets.values[1243] - 172])).append(Texts.unshift(Texts.encodedTexts[1472 + Offsets.values[772]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[913] - 236])).toString());
			else if(c < Texts.codeTable[232 + Offsets.values[772]])
				out.appendChar(input.charAt(i));
			else if(c > Texts.codeTable[Offsets.values[1728] - 137])
			{
				// Chars above the upper limit keep their value but are placed between a two-piece
				// opening text and a one-piece closing text.
				out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1321]])).append(Texts.unshift(Texts.encodedTexts[1048 + Offsets.values[584]])).toString());
				// The original char is written unchanged between the opening and closing texts.
				out.appendChar(input.charAt(i));
				// The closing text completes the wrapper around the single char.
				out.append(Texts.unshift(Texts.encodedTexts[Offsets.values[1933] - 139]));
			}
			else
			{
				// Chars between the two limits index replacements after a base from
				// Texts.codeTable is subtracted, and the difference must fall within its 96
				// entries. For instance, a char equal to the base plus 10 selects
				// replacements[10].
				int index = c - Texts.codeTable[191 + Offsets.values[1677]];
				// Writes the whole table entry in place of the single char.
				out.append(replacements[index]);
			}
		}
		// Returns a fresh String built from the collected text.
		return new String(out.toString());
	}

	/**
	 * Scans for places where the text from Texts.getMarker() is followed by a fixed text, and
	 * inserts extra fixed text after some of them depending on what follows. The loop condition
	 * reads builder.buffer.length() on every pass, so text inserted during the scan extends the
	 * range and is scanned too.
	 */
	private static String prepareLines(String input)
	{
		// The builder is seeded with the input, and insertions act on the builder. The caller's
		// String stays as it was, because strings cannot change.
		TextBuilder builder = new TextBuilder(input);
		// The index moves forward by one after each position, including right after an insertion,
		// so the scan continues over the inserted text.
		for (int i = Texts.codeTable[Offsets.values[990] - 346]; i < builder.buffer.length(); i++)
		{
			// A plain prefix comparison on the rest of the text from position i, not a regex
			// match. Every position is tested, so adjacent occurrences are each found.
			if (builder.substringFrom(i).startsWith(new StringBuilder().append(Texts.getMarker()).append(Texts.unshift(Texts.encodedTexts[892 + Offsets.values[1477]])).toString()))
			{
				// The rest of the text from the match onward, used for the length check and the
				// number parse.
				String slice = builder.substringFrom(i);
				// When too little text follows the match to reach the expected digit positions, a
				// fixed text is inserted at an offset from the match.
				if (slice.length() < Texts.codeTable[Offsets.values[781] - 147])
				{
					// The insertion offset is added to i, so the new text lands inside the matched
					// region rather than at its start.
					builder.insertAt(i + Texts.codeTable[Offsets.values[1995] - 386], Texts.unshift(Texts.encodedTexts[1 + Offsets.values[456]]));
					// Ends the scan at once, so no later position is examined after this insertion
					// and later matches are left alone.
					break;
				}
				// The digits are cut from fixed positions within the slice, both read from
				// Texts.codeTable.
				String numberPart = slice.substring(Texts.codeTable[3 + Offsets.values[751]], Texts.codeTable[Offsets.values[1118] - 212]);
				// Parse failures are caught so that malformed digits lead to an insertion rather
				// than an exception for the caller.
				try
				{
					// Parsed in a radix taken from Texts.codeTable. Any char that is not a digit
					// in that radix, other than one leading sign, throws NumberFormatException.
					int code = Integer.parseInt(numberPart, Texts.codeTable[105 + Offsets.values[1807]]);
					// Only values below a threshold lead to an insertion. Larger values leave the
					// text at this position untouched.
					if (code < Texts.codeTable[Offsets.values[657] - 220])
					{
						// Inserts a fixed text at an offset from the match. The loop then keeps
						// going, unlike the short-slice case.
						builder.insertAt(i + Texts.codeTable[Offsets.values[621] - 375], Texts.unshift(Texts.encodedTexts[Offsets.values[217] - 193]));
					}

				}
				catch (NumberFormatException ex)
				{
					// Unparsable digits also get a fixed text inserted at an offset from the
					// match, taken from Texts.codeTable, and scanning continues.
					builder.insertAt(i + Texts.codeTable[11 + Offsets.values[1123]], Texts.unshift(Texts.encodedTexts[1 + Offsets.values[286]]));
				}
			}
		}
		// Returns the builder contents, including every insertion made during the scan.
		return builder.toString();
	}

	/* ======================= UTILS ======================= */
	public static String applyReplacements(String input)
	{
		// Goes through the replacements table in order up to index 95, the last of its 96 entries;
		// the start index comes from Texts.codeTable. Each entry serves as a regex pattern and,
		// once edited, as the text replacing its own matches, so later entries see the output of
		// earlier ones.
		for(int i = Texts.codeTable[5 + Offsets.values[367]]; i < 96; i++)
		{
			// Builds the replacement by turning every regex match of a fixed text inside the entry
			// into a three-piece text. The table itself is not modified, because replaceAll
			// returns a new String.
			String replacement = replacements[i].replaceAll(Texts.unshift(Texts.encodedTexts[Offsets.values[1948] - 87]), new StringBuilder().append(Texts.unshift(Texts.encodedTexts[Offsets.values[734] - 328])).append(Texts.unshift(Texts.encodedTexts[1470 + Offsets.values[585]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[1463] - 248])).toString());

			// The unedited entry is the pattern, so any regex metacharacters in it keep their
			// special meaning when matched against input.
			input = input.replaceAll(replacements[i], replacement);
		}
		// Returns the input after all table entries have been applied in ascending index order.
		return input;
	}
	/**
	 * Splits a string into Unicode code points, treating each valid surrogate pair as one value;
	 * an unpaired surrogate comes back as its own char value. For example, the letter a followed
	 * by an emoji outside the basic plane gives two ints, 0x61 and 0x1F600, from three chars.
	 */
	private static int[] toCodePoints(String str)
	{

		// A growable list is needed because the number of code points is known only after the
		// walk.
		List<Integer> list = new ArrayList<>();
		// The index advances inside the body, not in the loop header, because one code point can
		// take one or two chars; the start value comes from Texts.codeTable.
		for(int i = Texts.codeTable[Offsets.values[1294] - 51]; i < str.length(); )
		{
			// codePointAt joins a high surrogate with a following low surrogate into one value.
			int cp = str.codePointAt(i);
			// Boxes the code point; it is unboxed again when the array is filled.
			list.add(cp);
			// Moves past one char for a basic-plane code point or two for a supplementary one, so
			// the next read starts at a code point boundary.
			i += Character.charCount(cp);
		}
		// The primitive array is sized to the exact number of code points collected.
		int[] arr = new int[list.size()];
		// Copies list elements into the array; the start index is read from Texts.codeTable.
		for(int i = Texts.codeTable[Offsets.values[1988] - 123]; i < arr.length; i++)
			arr[i] = list.get(i);
		// The returned array holds one entry per code point, in string order.
		return arr;
	}

	/**
	 * Public entry point that performs only the marker scan and insertions of prepareLines,
	 * without trimming, Properties parsing or table mapping.
	 */
	public static String prepareInput(String inputText)
	{
		// Delegates directly, so its result is whatever prepareLines returns for the same input.
		return prepareLines(inputText);
	}
	/**
	 * Like decodeProperty, but code points above the table are written as decimal numbers between two fixed texts.
	 */
	public static String decodeWithPrefix(String propertyBlock)
	{
		// Starts the same path as decodeProperty: prepareLines, edge checks on the untrimmed text,
		// trim, a Properties parse with a fallback, re-added edge texts, then a code-point walk.
		// Its fixed pieces and limits are read from other positions in Texts.encodedTexts and
		// Texts.codeTable, so equal output with decodeProperty for code points under the limit is
		// not implied.
		String cleaned = prepareLines(propertyBlock);

		// The start check runs before trimming, so it sees leading characters that trim would
		// remove.
		boolean startsWithPrefix = cleaned.startsWith(Texts.unshift(Texts.encodedTexts[Offsets.values[1551] - 123]));
		// The end check is likewise made on the untrimmed text.
		boolean endsWithSuffix = cleaned.endsWith(Texts.unshift(Texts.encodedTexts[Offsets.values[909] - 360]));

		// Removes leading and trailing chars at or below a space before parsing.
		cleaned = cleaned.trim();

		// Any exception from loading sends control to the marker-removing fallback.
		try
		{
			// The two-piece text placed ahead of the input so the input is parsed as a property
			// value.
			final String template = Texts.unshift(Texts.encodedTexts[Offsets.values[822] - 366]) + Texts.unshift(Texts.encodedTexts[Offsets.values[1679] - 223]);
			Properties props = new Properties();
			// Escapes in the input are resolved by the Properties line rules, and only the first
			// logical line belongs to the value.
			props.load(new StringReader(template + cleaned));
			// When the fixed key is absent, the trimmed text is kept unchanged as the default.
			cleaned = props.getProperty(Texts.unshift(Texts.encodedTexts[Offsets.values[1173] - 116]), cleaned);
		}
		catch(Exception ex)
		{
			// On failure, every regex match of the marker is removed and no escapes are resolved.
			cleaned = cleaned.replaceAll(Texts.getMarker(), "");
		}

		// Adds a fixed text at the front only if the untrimmed input started with the checked
		// text.
		if(startsWithPrefix)
			cleaned = Texts.unshift(Texts.encodedTexts[1 + Offsets.values[1573]]) + cleaned;
		// Adds a fixed text at the end only if the untrimmed input ended with the checked text.
		if(endsWithSuffix)
			cleaned += Texts.unshift(Texts.encodedTexts[Offsets.values[509] - 248]);

		// Collects the output, one char or fixed text per code point.
		TextBuilder out = new TextBuilder();
		// Code points keep surrogate pairs together, so a supplementary character reaches the
		// numeric branch as one value.
		int[] codepoints = toCodePoints(cleaned);

		// The loop start is read from Texts.codeTable.
		for(int i = Texts.codeTable[Offsets.values[1335] - 5]; i < codepoints.length; i++)
		{
			// Code points up to a table limit go to the special cases and the table lookup;
			// anything larger is written as a number.
			if(codepoints[i] <= Texts.codeTable[183 + Offsets.values[269]])
			{
				// The first special value, compared after a cast to char, is replaced by a fixed
				// three-piece text.
				if(codepoints[i] == (char)Texts.codeTable[Offsets.values[938] - 238])
				{
					out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[39 + Offsets.values[665]])).append(Texts.unshift(Texts.encodedTexts[1085 + Offsets.values[744]])).append(Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1851]])).toString());
				}
				else if(codepoints[i] == (char)Texts.codeTable[59 + Offsets.values[665]])
				{
					// Second special case, reached only if the first did not match.
					out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[39 + Offsets.values[538]])).append(Texts.unshift(Texts.encodedTexts[1470 + Offsets.values[104]])).append(Texts.unshift(Texts.encodedTexts[Offsets.values[280] - 336])).toString());
				}
				else if(codepoints[i] == (char)Texts.codeTable[Offsets.values[178] - 113])
				{
					// Third special case, with its own three-piece output.
					out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[Offsets.values[1781] - 283])).append(Texts.unshift(Texts.encodedTexts[1471 + Offsets.values[387]])).append(Texts.unshift(Texts.encodedTexts[32 + Offsets.values[1233]])).toString());

				}
				else if(codepoints[i] == (char)Texts.codeTable[Offsets.values[822] - 323])
				{
					// Fourth special case; code points matching none of the four continue to the
					// range split.
					out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[10 + Offsets.values[1021]])).append(Texts.unshift(Texts.encodedTexts[1472 + Offsets.values[751]])).append(Texts.unshift(Texts.encodedTexts[37 + Offsets.values[1610]])).toString());

				}
				else
				{
					// Values below this threshold are copied as one char.
					if(codepoints[i] < Texts.codeTable[Offsets.values[990] - 119])
					{
						// The cast keeps the low 16 bits of the code point.
						out.appendChar((char) codepoints[i]);
					}
					else
					{
						// The offset is the code point minus a base from Texts.codeTable and must
						// fall between 0 and 95 for the 96-entry table. For example, the base plus
						// 5 selects replacements[5].
						int index = codepoints[i] - Texts.codeTable[232 + Offsets.values[303]];
						out.append(replacements[index]);
					}
				}
			}
			else
			{
				// StringBuilder.append(int) writes the code point in decimal between a two-piece
				// opening text and a closing text. For example, code point 0x1F600 appears as
				// 128512.
				out.append(new StringBuilder().append(Texts.unshift(Texts.encodedTexts[39 + Offsets.values[1136]])).append(Texts.unshift(Texts.encodedTexts[1048 + Offsets.values[1231]])).append(codepoints[i]).append(Texts.unshift(Texts.encodedTexts[37 + Offsets.values[239]])).toString());
			}
		}

		// Returns the collected text; the input argument is not changed.
		return out.toString();
	}
}
