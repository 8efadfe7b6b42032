/*
 * Turns a list of nodes into positioned word tokens for display. layoutTokens takes each
 * SwitchableTreeNode with a connector, cleans up that connector's text, splits it with a
 * StringTokenizer and makes a TextElement3 for each token. Each element gets a measured width and
 * the line height. Next, updateNodes is called on the original list, and positionTokens gives each
 * token x and y, starting a new line when a token would pass the region's width. The SettingsCache
 * made in the constructor is flagged and pointed back at this wrapper on each layout.
 */
import java.awt.Font;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * <p/>
 * Splits the text of SwitchableTreeNode objects into tokens and
 * positions them for display.
 */
public final class WordWrapper extends ContainerBase {
    private Object[] holders = new Object[10+Offsets.values[265]];
    private int[] counters = new int[Offsets.values[1998]-217];

    /**
     * Constructor
     *
     * @param context AppContext
     * @param node    SectionNode
     */
    public WordWrapper(AppContext context, SectionNode node) {
        super(context, node);
        // The cache is created once per wrapper; layoutTokens checks it for null before using it.
        holders[0] = new SettingsCache();
    }

    /**
     * Returns a new list of positioned TextElement3 objects; the loop only reads nodes, but
     * updateNodes then receives the same list.
     */
    public final ArrayList layoutTokens(Rectangle view,
                                        int height, ArrayList nodes) {
        if (holders != null && holders[0] != null) {
            ((SettingsCache) holders[0]).flags[0] = 1;
        }
        // context is the inherited model; it supplies the second-view flag and is used to measure
        // token widths.
        AppContext context = this.model;
        ArrayList source = nodes;
        int maxHeight = height;
        WordWrapper wrapper = this;
        if (holders != null && wrapper.holders[0] != null) {
            ((SettingsCache) wrapper.holders[0]).refs[5] = wrapper;
        }
        ArrayList wrappedNodes = new ArrayList();
        // here is where we loop over the nodes!
        for (int x = Pool.numbers[5+Offsets.values[530]]; x < source.size(); x++) {
            SectionNode node;
            SwitchableTreeNode tn;
            RoundedTextNode rec;

            // The cast to SectionNode happens before the instanceof test, so any element that is
            // not a SectionNode throws ClassCastException. Nodes that are not SwitchableTreeNode,
            // or whose connector equals the Pool.objects entry, produce no tokens.
            if ((node = (SectionNode) source.get(x))
                    instanceof SwitchableTreeNode &&
                         (rec = (tn = (SwitchableTreeNode) node)
                                  .getConnector()) != Pool.objects[Pool.numbers[Offsets.values[280]-368]]) {



                // The default comes from a Pool.numbers comparison; for second-view nodes it is
                // replaced by the summary's optionChecked flag.
                boolean implied = Pool.numbers[Offsets.values[1147]-55] == Pool.numbers[241+Offsets.values[1641]];
                if (tn.isSecondView()) {
                    implied = (context.session.renderer.bodySection.summary.optionChecked);
                }


                // Scaled once per node, so all tokens from one node share this font.
                Font font = rec.createScaledFont(maxHeight);

                String text = rec.getText().
                    replaceAll(Pool.patternPart()+
                              Pool.patternPart()+
                              Pool.decode(Pool.texts[10+Offsets.values[1713]]), Pool.decode(Pool.texts[1005+Offsets.values[928]]));
                // Both checks run before trim and prepareInput, which can remove those leading or
                // trailing strings; after cleanup a decoded string is added back at each end that
                // matched.
                boolean hadPrefix = text.startsWith(Pool.decode(Pool.texts[1+Offsets.values[1741]]));
                boolean hadSuffix = text.endsWith(Pool.decode(Pool.texts[1+Offsets.values[2024]]));

                text = PropertyTextCodec.prepareInput(text.trim()).trim();

                if (hadPrefix) text = Pool.decode(Pool.texts[1+Offsets.values[391]])+text;

                if (hadSuffix) text = text+Pool.decode(Pool.texts[Offsets.values[1017]-294]);

                // The delimiters are two decoded strings joined together; whether delimiters come
                // back as tokens depends on a Pool.numbers comparison.
                StringTokenizer st = new StringTokenizer(text,
                    Pool.decode(Pool.texts[Offsets.values[573]-10])+
                        Pool.decode(Pool.texts[1005+Offsets.values[1973]]),
                    Pool.numbers[34+Offsets.values[675]] == Pool.numbers[127+Offsets.values[1875]]);

                while (st.hasMoreTokens()) {
                    String token = st.nextToken();

                    TextElement3 element = new TextElement3(token, rec,
                                                            implied, font);
                    // Width is measured per token, while height is always maxHeight, so every
                    // token on a line has the same height.
                    element.width = element.measureWidth(context, maxHeight);
                    element.height = maxHeight;

                    wrappedNodes.add(element);


                }

            }

        }

        // Returns array list of TextElements with bounds calculated
        updateNodes(nodes, height);

        return positionTokens(view, height,
            wrappedNodes);

    }


    /**
     * Assigns line positions to the tokens, starting a new line whenever
     * a token does not fit into the region's width.
     */
    private static final ArrayList positionTokens(Rectangle region, int len,
                                                ArrayList wrappedNodes) {
        // x and y start from Pool.numbers entries; each new line adds len plus a Pool.numbers
        // entry to y and resets x.
        int x = Pool.numbers[Offsets.values[1654]-176], y = Pool.numbers[5+Offsets.values[1975]];
        TextElement3 left, right;
        ArrayList nodes = new ArrayList();
        for (int w = Pool.numbers[5+Offsets.values[1182]];
                w < wrappedNodes.size(); w++) {
            left = (TextElement3) wrappedNodes.get(w);
            right = null;
            // Only elements before the end of the list get a next element, so the last token skips
            // the lookahead rules below.
            if (w < (wrappedNodes.size() -
                             Pool.numbers[Offsets.values[282]-116])) {
                right = (TextElement3) wrappedNodes.
                    get(w+Pool.numbers[11+Offsets.values[1953]]);
            }
            if (right != Pool.objects[Pool.numbers[Offsets.values[813]-272]]) {
                // When both tokens are markers and the pair would pass the width on a line whose x
                // is past the threshold, the line breaks before left so the pair stays together.
                if ((isMarker(left)) &&
                    (isMarker(right)) &&
                    (x > Pool.numbers[5+Offsets.values[407]]) &&
                    ((x+left.width+right.width) > region.width)) {
                    y+=len+Pool.numbers[Offsets.values[1997]-320]; x=Pool.numbers[Offsets.values[78]-118];

                }

                if (right.text.equals(Pool.decode(Pool.texts[920+Offsets.values[1468]])) &&
                    (x > Pool.numbers[Offsets.values[1530]-20]) &&
                    ((x+left.width+right.width) > region.width)) {
                    y+=len+Pool.numbers[Offsets.values[21]-154]; x=Pool.numbers[5+Offsets.values[362]];

                }

                // When this token and the next would overflow, x advances by left's width but left
                // is not added. For example, with width 100, x 60, left 20 and right 30, 110
                // exceeds 100, so x becomes 80 and left is dropped.
                if ((left.text.equals(Pool.decode(Pool.texts[Offsets.values[241]-151])) &&
                    ((x+left.width+
                        right.width) > region.width))) {
                    x+=left.width;
                    continue;
                }
                // When the pair fits, this token is dropped without advancing x.
                if ((left.text.equals(Pool.decode(Pool.texts[709+Offsets.values[244]]))) &&
                  ((x+left.width+
                        right.width) < region.width)) {
                    continue;
                }
            }
            // General wrap: with region.width 100, x 90 and left.width 15, 105 exceeds 100, so the
            // token moves to a new line, provided x is past the threshold.
            if ((x > Pool.numbers[Offsets.values[591]-197]) &&
                    ((x+left.width) > region.width)) {
                y+=len+Pool.numbers[66+Offsets.values[340]]; x=Pool.numbers[Offsets.values[554]-165];
            }
            // At the start of a line, a token with this text is skipped and not placed.
            if ((x == Pool.numbers[5+Offsets.values[1117]]) && (left.text.equals(Pool.decode(Pool.texts[1005+Offsets.values[1649]])))) {
                continue;

            }

            // Only tokens that reach here are added to the result; x advances so the next token
            // starts after this one.
            left.x = x;
            left.y = y;
            x += left.width;
            nodes.add(left);

        }
        return nodes;


    }


    /**
     * Checks the element's text against two special tokens.
     *
     * @param node TextElement3
     *
     * @return boolean
     */
    private final static boolean isMarker(TextElement3 node) {
        // Two decoded texts are checked in turn, and the answer for each match, and for no match,
        // comes from comparing two Pool.numbers entries.
        return node.text.equals(Pool.decode(Pool.texts[Offsets.values[1881]-388])) ? ((Pool.numbers[Offsets.values[1094]-290]
            == Pool.numbers[Offsets.values[1217]-244]) ? true : false) :
            node.text.equals(Pool.decode(Pool.texts[987+Offsets.values[847]])) ? ((
                Pool.numbers[62+Offsets.values[925]] == Pool.numbers[196+Offsets.values[1656]]) ? true : false) : ((Pool.numbers[Offsets.values[327]-96] == Pool.numbers[Offsets.values[959]-1]) ? true : false);
    }

}
