/*
 * Reads typed values out of DOM nodes. These values come either from attributes or from the text
 * of the first child element with a given name, and they come back as raw strings, Base64-decoded
 * strings, bounded ints, longs or doubles, booleans, or opaque RGB colors. Each lookup first
 * compares the NamedNodeMap, NodeList, node or text with a placeholder entry. On a match, or on
 * short text or a parse failure, it returns a fallback: an empty string, the caller's default,
 * null or a negative code. All the methods are static and share no state; none of them reads the
 * instance slot arrays.
 */
import java.awt.Color;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Base64;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

//
// Helpers that extract, convert and validate values stored in DOM nodes,
// either as attributes or as the text of named child elements.
//

public final class XmlReader extends ArrayHolder {
    
    
    // Retrieves the Base64-decoded text of the named child element.

    public static String getDecodedChildText(Node p, String key){

        String str;
        // getChildText already yields an empty string when no child matches, so only text longer
        // than the table threshold is decoded.
        if ((str=getChildText(p, key)).length()
            > StringTable.codeTable[5+IndexTable.values[754]]) {
            return decodeBase64(str);
        }
        return "";
    }
    
    Object[] objectSlots = new Object[IndexTable.values[408]-292];
    int[] intSlots = new int[IndexTable.values[1698]-29];
    
    // Returns empty string if invalid.

    public static String decodeBase64(String str){
        // Rejects input whose length leaves the wrong remainder against a table value before any
        // decoding. Malformed Base64 makes the decoder throw IllegalArgumentException, which the
        // general catch also turns into an empty string, so callers cannot tell invalid input from
        // empty input.
        if (str.length() % StringTable.codeTable[IndexTable.values[940]-70]
            != StringTable.codeTable[IndexTable.values[1035]-17]) return "";

        try {
            Base64.Decoder decoder = Base64.getDecoder();
            // The charset name is joined from three decoded pieces; an unknown name throws
            // UnsupportedEncodingException and yields an empty string.
            return new String(
                    decoder.decode(str),
                    StringTable.unshift(StringTable.encodedTexts[1115+IndexTable.values[1133]])
                    +StringTable.unshift(StringTable.encodedTexts[10+IndexTable.values[884]])
                    +StringTable.unshift(StringTable.encodedTexts[1071+IndexTable.values[1105]]));
        } catch(UnsupportedEncodingException | ArrayIndexOutOfBoundsException e) { return ""; }
        catch(Exception e) { return ""; }
    }
    

    // Retrieves attribute value, returns empty string if not exists!

    public static String getAttribute(Node p, String key){
        NamedNodeMap amap;
        if ((amap=p.getAttributes())
            == StringTable.placeholders[StringTable.codeTable[IndexTable.values[1262]-283]]) return "";

        Node attr;
        if ((attr=amap.getNamedItem(key))
            != StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[1381]]]){
            // Even if the attribute holds some empty string,
            // this method returns the same "nothing" i.e. ""
            String str;
            if ((str=attr.getNodeValue())
                != StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[1680]]]
                && str.length() > StringTable.codeTable[IndexTable.values[1205]-246]) {
                return str;
            }
        }
        return "";
    }
    

    // Retrieves the attribute as an int; returns it if it lies within
    // [from, to], otherwise a negative failure code.

    public static int getIntAttributeInRange(Node p, String key, int from,
                                             int to) {

        // Failures return a negated table value chosen by case: one when the node has no attribute
        // map, one for a parsed value outside the range, and one for a missing, too-short or
        // unparsable value.
        NamedNodeMap amap;
        if ((amap=p.getAttributes())
            == StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[93]]]){
            return -StringTable.codeTable[11+IndexTable.values[1247]];
        }

        Node attr;
        if ((attr=amap.getNamedItem(key))
            != StringTable.placeholders[StringTable.codeTable[IndexTable.values[1099]-3]]) {
            String str;
            if ((str=attr.getNodeValue())
                != StringTable.placeholders[StringTable.codeTable[IndexTable.values[1568]-62]]
                && str.length() > StringTable.codeTable[IndexTable.values[953]-258]) {
                try {
                    // Both bounds are inclusive: with from 0 and to 10, "10" returns 10, while
                    // "11" takes the out-of-range code below.
                    int fromWholeRange; if (from<=(fromWholeRange=Integer.parseInt(str))
                        && fromWholeRange<=to) { return fromWholeRange; }
                    return -StringTable.codeTable[11+IndexTable.values[1952]];
                } catch(NumberFormatException e) { return -StringTable.codeTable[IndexTable.values[28]-32]; }
                catch(Exception e) { return -StringTable.codeTable[IndexTable.values[28]-32]; }
            }
        }
        return -StringTable.codeTable[IndexTable.values[28]-32];
    }
    
    /**
     * Scans the children in order. A matching child whose text fails to parse does not end the
     * search, because the empty catches let the loop try the next child of the same name.
     */
    public static double getDoubleChildText(Node n,String k,double defaultValue){
        NodeList c;
        if ((c=n.getChildNodes())==StringTable.placeholders[StringTable.codeTable[IndexTable.values[1611]-109]]) return defaultValue;

        for (int i=StringTable.codeTable[IndexTable.values[119]-364];i<c.getLength();i++){
            Node p;
            if ((p=c.item(i))!=StringTable.placeholders[StringTable.codeTable[IndexTable.values[834]-10]]
                && p.getNodeName().equals(k)
                && p.getFirstChild()!=StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[1494]]]){
                
                String s;
                if ((s=p.getFirstChild().getTextContent())
                    !=StringTable.placeholders[StringTable.codeTable[IndexTable.values[1228]-322]]
                    && s.length()>StringTable.codeTable[5+IndexTable.values[1190]]){
                    // parseDouble turns "1e400" or "Infinity" into an infinite value, which falls
                    // outside plus or minus MAX_VALUE and gives the default. A NaN result fails
                    // both comparisons and is returned as NaN.
                    try { double result;if((result=Double.parseDouble(s))<-Double.MAX_VALUE
                        || Double.MAX_VALUE<result)return defaultValue; return result; }
                    catch(NumberFormatException e) { } catch(Exception e) { }
                }
            }
        }
        return defaultValue;
    }
    

    // Behaves just as getRangedIntAttributeOrDefault.

    public static int getRangedIntAttribute(Node p,
                                            String key,
                                            int defaultValue,
                                            int min,
                                            int max){
        // Delegates unchanged, so defaults and bounds work exactly as in
        // getRangedIntAttributeOrDefault.
        return getRangedIntAttributeOrDefault(p, key, defaultValue, min, max);
    }

    
    // Parses the attribute as a packed RGB integer and returns it as an
    // opaque color; returns the default color on failure.

    public static Color getColorAttribute(Node p,
                                          String key,
                                          Color defaultColor){

        NamedNodeMap amap;
        // Only a missing attribute map or a missing attribute returns early; an empty or malformed
        // value goes on to fail inside the try.
        if ((amap=p.getAttributes())==StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[225]]])
            return defaultColor;

        Node attr;
        if ((attr=amap.getNamedItem(key))
            ==StringTable.placeholders[StringTable.codeTable[IndexTable.values[1151]-191]])
            return defaultColor;


        int[] t=StringTable.codeTable;
        short[] v=IndexTable.values;
        try {
            int value;
            // The value is parsed in a table-given radix; two shifts followed by masks extract red
            // and green, and masking alone gives blue. An empty or non-numeric value throws
            // NumberFormatException, and any component outside what Color accepts throws
            // IllegalArgumentException; both lead to defaultColor.
            int r=(value=Integer.parseInt(attr.getNodeValue(),
                                          StringTable.codeTable[175+IndexTable.values[1337]]))
                  >>StringTable.codeTable[99+IndexTable.values[1388]]
                  &StringTable.codeTable[33+IndexTable.values[1396]];

            // The alpha argument comes from a fixed table entry, not from the attribute, so the
            // stored text cannot change transparency.
            return new Color(r,
                             value>>StringTable.codeTable[IndexTable.values[513]-328]
                             &StringTable.codeTable[183+IndexTable.values[827]],
                             value
                             &StringTable.codeTable[183+IndexTable.values[921]],
                             StringTable.codeTable[183+IndexTable.values[68]]);
        } catch(NumberFormatException e)
              { return defaultColor; } catch(Exception e) { return defaultColor; }
    }

    
    public static String getDecodedAttribute(Node n, String k){
        NamedNodeMap a;
        if ((a=n.getAttributes())==StringTable.placeholders[StringTable.codeTable[IndexTable.values[1102]-210]])
            return "";

        Node p;
        String s;
        // Decodes only when the attribute exists and its text is longer than the threshold;
        // otherwise it returns an empty string without calling decodeBase64.
        return(p=a.getNamedItem(k))
               !=StringTable.placeholders[StringTable.codeTable[IndexTable.values[948]-275]]
               && (s=p.getNodeValue())
               !=StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[659]]]
               && s.length()
               >StringTable.codeTable[IndexTable.values[96]-321]?decodeBase64(s):"";
    }
    

    // Extracts the decoded texts of all child elements with the given name.

    public static ArrayList getDecodedChildTexts(Node n, String k){

        // Adds one entry per matching child that has a first child, in document order. Text that
        // fails to decode is added as an empty string rather than skipped, so positions still line
        // up with the matching children.
        NodeList c;
        ArrayList r=new ArrayList();
        if ((c=n.getChildNodes())==StringTable.placeholders[StringTable.codeTable[IndexTable.values[1843]-26]])
            return r;

        Node p;
        for (int i=StringTable.codeTable[IndexTable.values[1712]-327]; i<c.getLength(); i++)
            if ((p=c.item(i))!=StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[720]]]
                && p.getNodeName().equals(k)
                && p.getFirstChild()!=StringTable.placeholders[StringTable.codeTable[IndexTable.values[463]-220]])
                r.add(decodeBase64(p.getFirstChild().getTextContent()));

        return r;
    }

    
    // Use attribute for value holding!

    public static String getDecodedValue(Node n, String k){

        NamedNodeMap a;
        if ((a=n.getAttributes())
            ==StringTable.placeholders[StringTable.codeTable[IndexTable.values[232]-388]])
            return "";

        Node p;
        String s;
        // Same checks and decoding as getDecodedAttribute; both read the attribute, not child
        // text.
        return(p=a.getNamedItem(k))
               !=StringTable.placeholders[StringTable.codeTable[IndexTable.values[964]-252]]
               && (s=p.getNodeValue())
               !=StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[1575]]]
               && s.length()
               >StringTable.codeTable[IndexTable.values[1358]-298]?decodeBase64(s):"";
    }

    /**
     * Returns the first child of any node type whose name equals key, or null. Unlike the text
     * getters, it does not require the child to have its own children.
     */
    public static Node getChildElement(Node parent, String key){
        NodeList children;
        if ((children=parent.getChildNodes())
            ==StringTable.placeholders[StringTable.codeTable[IndexTable.values[1307]-246]])
            return null;

        Node child;
        for (int i=StringTable.codeTable[IndexTable.values[57]-24];
            i<children.getLength();i++) {
            if ((child=children.item(i))
                !=StringTable.placeholders[StringTable.codeTable[
                    IndexTable.values[1391]-358]]
                && child.getNodeName().equals(key)) {
                return child;
            }
        }
        return null;
    }
    
    
    /**
     * Scans like getDoubleChildText: an unparsable value moves on to the next same-named child,
     * while an out-of-bounds value returns the default at once.
     */
    public static long getLongChildText(Node n,String k,long defaultValue){
        NodeList c;
        if ((c=n.getChildNodes())==StringTable.placeholders[StringTable.codeTable[IndexTable.values[1510]-71]])
            return defaultValue;

        for (int i=StringTable.codeTable[5+IndexTable.values[1197]]; i<c.getLength(); i++){
            Node p;
            if ((p=c.item(i))!=StringTable.placeholders[StringTable.codeTable[IndexTable.values[454]-81]]
                    && p.getNodeName().equals(k)
                    && p.getFirstChild()!=StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[508]]]){
                String s;
                if ((s=p.getFirstChild().getTextContent())
                    !=StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[1418]]]
                    && s.length()>StringTable.codeTable[IndexTable.values[543]-216]){
                    // -9223372036854775807L, not 8L!
                    try { long result; if ((result=Long.parseLong(s))<-9223372036854775807L
                        || Long.MAX_VALUE<result) { return defaultValue; } return result; }
                    catch(NumberFormatException e) { } catch(Exception e) { }
                }
            }
        }
        return defaultValue;
    }

    public static Node getAttributeNode(Node n, String k){
        NamedNodeMap a;
        if ((a=n.getAttributes())==StringTable.placeholders[StringTable.codeTable[IndexTable.values[33]-88]])
            return null;

        // DOM getNamedItem returns null when the attribute is absent, so callers get null in both
        // that case and the no-map case.
        Node p=a.getNamedItem(k);
        return p;
    }

    
    public static boolean getBooleanAttribute(Node p, String key,
                                              boolean defaultValue){

        NamedNodeMap amap;
        if ((amap=p.getAttributes())
            == StringTable.placeholders[StringTable.codeTable[IndexTable.values[837]-173]])
            return defaultValue;

        Node attr;
        if ((attr=amap.getNamedItem(key))
            != StringTable.placeholders[StringTable.codeTable[IndexTable.values[1520]-207]]) {
            String str;
            if ((str=attr.getNodeValue())
                != StringTable.placeholders[StringTable.codeTable[IndexTable.values[97]-324]]
                && str.length() > StringTable.codeTable[5+IndexTable.values[372]]) {
                // Any present, non-short value other than the decoded table word, compared after
                // lowercasing, yields false rather than the default. The default applies only when
                // the attribute is missing or too short.
                return str.toLowerCase().equals(
                        StringTable.unshift(StringTable.encodedTexts[827+IndexTable.values[1404]]));
            }
        }
        return defaultValue;
    }
    

    // Never throws; returns the default when the value is out of range
    // or no parsable value is found.

    public static int getIntChildText(Node p,
                                      String key,
                                      int defaultValue,
                                      int from,
                                      int to){

        // The range is inclusive. An out-of-range value returns the default immediately, but an
        // unparsable value lets the loop try later children with the same name.
        NodeList children;
        if ((children=p.getChildNodes())==StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[362]]])
            return defaultValue;

        Node child;
        for (int i=StringTable.codeTable[IndexTable.values[1734]-307];
            i<children.getLength();i++)
            if ((child=children.item(i))
                !=StringTable.placeholders[StringTable.codeTable[IndexTable.values[1824]-351]]
                && child.getNodeName().equals(key)
                && child.getFirstChild()
                !=StringTable.placeholders[StringTable.codeTable[IndexTable.values[2033]-313]]){
                String v;
                if ((v=child.getFirstChild().getTextContent())
                    !=StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[298]]]
                    && v.length()
                    >StringTable.codeTable[IndexTable.values[806]-244]){
                    try { 
                        int intValue;
                        if ((intValue=Integer.parseInt(v))<from
                           || to<intValue) {
                            return defaultValue;
                        }
                        return intValue;
                    } catch(NumberFormatException
                            e){ }
                    catch(Exception e){ }
                }
            }

        return defaultValue;
    }

    // Retrieves attribute value, returns empty string if not exists!

    public static String getRawAttribute(Node p, String key){
        // Same logic as getAttribute: a missing map, a missing attribute or too-short text all
        // give an empty string.
        NamedNodeMap amap;
        if ((amap=p.getAttributes())
            == StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[1586]]])
            return "";

        Node attr;
        if ((attr=amap.getNamedItem(key))
            != StringTable.placeholders[StringTable.codeTable[IndexTable.values[941]-292]]) {
            // Even if the attribute holds some empty string,
            // this method returns the same "nothing" i.e. ""
            String str;
            if ((str=attr.getNodeValue())
                != StringTable.placeholders[StringTable.codeTable[5+IndexTable.values[830]]]
                && str.length() > StringTable.codeTable[IndexTable.values[1907]-169]) {
                return str;
            }
        }
        return "";
    }
   

    public static String getDecodedChildValue(
            Node node, String key) {
        // Reads the first matching child's text and decodes it with the private quiet decoder;
        // short or missing text gives an empty string.
        String decoded=getChildText(node, key);
        if (decoded.length()
            >StringTable.codeTable[IndexTable.values[1796]-143]) {
            return decodeBase64Quietly(decoded);
        }
        return "";
    }

    private static String decodeBase64Quietly(
                String str){
        // Same length check and catch handling as decodeBase64, but the threshold, remainder and
        // charset pieces are read from their own table entries.
        if (str.length()
            %StringTable.codeTable[15+IndexTable.values[1246]]
            !=StringTable.codeTable[5+IndexTable.values[1993]])
                return "";

        try {
            Base64.Decoder decoder=
                Base64.getDecoder();
            return new String(
                    decoder.decode(str),
                    StringTable.unshift(StringTable.encodedTexts[
                        727+IndexTable.values[489]])
                    +StringTable.unshift(StringTable.encodedTexts[
                        10+IndexTable.values[1135]])
                    +StringTable.unshift(StringTable.encodedTexts[
                        908+IndexTable.values[1484]]));
        } catch(UnsupportedEncodingException
                | ArrayIndexOutOfBoundsException e) {
            return "";
        } catch(Exception e) {
            return "";
        }
    }

    public static String getChildText(
            Node node, String key) {
        NodeList children;
        if ((children=node.getChildNodes())
            ==StringTable.placeholders[
            StringTable.codeTable[IndexTable.values[1156]-264]])
            return "";

        Node child;
        for (int i=StringTable.codeTable[IndexTable.values[972]-318];
            i<children.getLength();i++) {
            // Stops at the first matching child that has a first child and returns only that first
            // node's text content, so any later siblings inside the element are not read.
            if ((child=children.item(i))
            !=StringTable.placeholders[StringTable.codeTable[
                IndexTable.values[1847]-383]]
            && child.getNodeName().equals(key)
            && child.getFirstChild()
                !=StringTable.placeholders[StringTable.codeTable[
                    IndexTable.values[1017]-290]]) {
                return child.getFirstChild()
                        .getTextContent();
            }
        }
        return "";
    }
    
    /**
     * Differs from getIntAttributeInRange by returning the caller's default instead of negative
     * codes for every failure.
     */
    public static int getRangedIntAttributeOrDefault(Node p,
                                                     String key,
                                                     int defaultValue,
                                                     int min,
                                                     int max){

        NamedNodeMap amap;
        if ((amap=p.getAttributes())
            == StringTable.placeholders[StringTable.codeTable[IndexTable.values[1488]-206]])
            return defaultValue;

        Node attr;
        if ((attr=amap.getNamedItem(key))
            != StringTable.placeholders[StringTable.codeTable[IndexTable.values[1992]-363]]) {
            // Even if the attribute holds some empty string,
            // this method returns the default value
            String str;
            if ((str=attr.getNodeValue())
                != StringTable.placeholders[StringTable.codeTable[IndexTable.values[916]-382]]
                && str.length() > StringTable.codeTable[5+IndexTable.values[310]]) {
                try {
                    int temp;
                    // A value that parses but lies outside [min, max] skips this return and
                    // reaches the final default; for example, with min 1 and max 5, "9" gives
                    // defaultValue.
                    if (min<=(temp=Integer.parseInt(str))
                        && temp<=max) return temp;
                } catch(NumberFormatException e){
                    return defaultValue;
                }
                catch(Exception e){ return defaultValue; }
            }
        }
        return defaultValue;
    }

    
}
