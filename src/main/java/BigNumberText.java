/*
 * Holds a BigInteger with its source text and the start and end indices of that text. The
 * constructor copies the string and, when it is longer than a table threshold, adds one ChainNode
 * wrapping an EncodedString of it as a child.
 */
import java.math.BigInteger;
import java.util.ArrayList;

public final class BigNumberText extends ArrayHolder {
  public int startIndex;
  public String text;
  private ArrayList children;
  public int endIndex;
  public BigInteger value;

  public BigNumberText(BigInteger val, int start, int end, String str) {
    value = val;
    startIndex = start;
    endIndex = end;
    text = new String(str);
    children = new ArrayList();
    if (str.length() > Constants.codeTable[5 + Indices.values[1188]]) {
      children.add(new ChainNode(new EncodedString(str)));
    }
  }
  private int[] counts = new int[Indices.values[1288] - 271];
  private Object[] cache = new Object[10 + Indices.values[86]];
}
