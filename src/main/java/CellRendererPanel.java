/*
 * Renders one table cell as a panel whose content depends on the column index and the runtime type
 * of the value. The column is matched against entries of the shared code table. Each branch builds
 * at most one label from the value, sometimes only when its connector differs by reference from a
 * placeholder. The label, if any, is then centred in a fresh BorderLayout panel with an empty
 * border. The placeholder value and EmptyTreeNode return early with a bare panel.
 */
import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public final class CellRendererPanel extends JPanel implements TableCellRenderer
{
  private Object cells[] = new Object[10 + Offsets.table[1429]];
  private int counts[] = new int[11 + Offsets.table[1946]];
  private AppContext model;

  // Touches the shared tables so they are initialized with this class.
  static
  {
    int[] codes = Codes.codeTable;
    short[] offsets = Offsets.table;
  }

  /**
   * Build a panel holding the label that fits the value and column.
   * @return the panel to render.
   */
  @Override
  public final Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column)
  {
    // The label keeps this starting value when no branch below applies; the check before adding it
    // to the panel decides whether the cell stays empty.
    JLabel label = null;

    // The placeholder value and EmptyTreeNode get a bare panel, with no border and no label.
    if (value == Codes.placeholders[Codes.codeTable[Offsets.table[61] - 130]])
    {
      return new JPanel();
    }
    if (value instanceof EmptyTreeNode)
    {
      return new JPanel();
    }

    // Columns are tested in this order and only the first match runs, so a column equal to several
    // table entries only ever takes the earliest branch.
    if (column == Codes.codeTable[11 + Offsets.table[889]])
    {
      if (value instanceof HandlerFactory)
      {
        HandlerFactory element = (HandlerFactory) value;
        // SelectorElement is tested before SwitchableTreeNode, so a value that is both gets a
        // LabelNode.
        if (element instanceof SelectorElement)
        {
          label = new LabelNode((SelectorElement) element);
        }
        else if (element instanceof SwitchableTreeNode)
        {
          SwitchableTreeNode link = (SwitchableTreeNode) element;
          // Both view checks build the same ViewPanel; only a link that is neither view falls
          // through to its connector.
          if (link.isFirstView())
          {
            label = new ViewPanel(link);
          }
          else if (link.isSecondView())
          {
            label = new ViewPanel(link);
          }
          else
          {
            // The connector is compared by reference, not with equals; when it is the placeholder,
            // no label is made and the cell renders empty.
            RoundedTextNode marker = ((HandlerFactory) value).getConnector();
            if (marker != Codes.placeholders[Codes.codeTable[Offsets.table[1491] - 183]])
            {
              label = new HtmlMessageLabel(marker);
            }
          }
        }
        else
        {
          RoundedTextNode marker = ((HandlerFactory) value).getConnector();
          if (marker != Codes.placeholders[Codes.codeTable[5 + Offsets.table[1828]]])
          {
            label = new HtmlMessageLabel(marker);
          }
        }
      }
      else if (value instanceof TabbedPanel)
      {
        TabbedPanel record = (TabbedPanel) value;
        RoundedTextNode marker = record.connector;
        // A TabbedPanel gets a label only when both hold: its connector is not the placeholder and
        // isHidden returns true.
        if (marker != Codes.placeholders[Codes.codeTable[5 + Offsets.table[286]]] && record.isHidden())
        {
          label = new HtmlMessageLabel(marker);
        }
      }
    }
    else if (column == Codes.codeTable[Offsets.table[1909] - 55])
    {
      if (value instanceof HandlerFactory || value instanceof ReportPage2 || value instanceof TabbedPanel)
      {
        // Each of the three accepted types is cast to SectionNode, so a value of one of them that
        // is not a SectionNode throws ClassCastException here.
        label = new ComponentAdapter((SectionNode) value);
        // The length test is strict, so a text exactly at the limit is left unchanged.
        String text = label.getText();
        // Long texts are wrapped in extra markup.
        if (text.length() > Codes.codeTable[Offsets.table[491] - 202])
        {
          // The original text is placed after six decoded pieces and before four more.
          label.setText(Codes.unshift(Codes.encodedTexts[Offsets.table[126] - 80])
              + Codes.unshift(Codes.encodedTexts[Offsets.table[1378] - 293])
              + Codes.unshift(Codes.encodedTexts[19 + Offsets.table[804]])
              + Codes.unshift(Codes.encodedTexts[18 + Offsets.table[279]])
              + Codes.unshift(Codes.encodedTexts[43 + Offsets.table[928]])
              + Codes.unshift(Codes.encodedTexts[15 + Offsets.table[243]]) + text
              + Codes.unshift(Codes.encodedTexts[Offsets.table[1822] - 65])
              + Codes.unshift(Codes.encodedTexts[2 + Offsets.table[1799]])
              + Codes.unshift(Codes.encodedTexts[Offsets.table[1831] - 234])
              + Codes.unshift(Codes.encodedTexts[Offsets.table[228] - 122]));
        }
      }
    }
    else if (column == Codes.codeTable[16 + Offsets.table[361]])
    {
      if (value instanceof SectionNode)
      {
        label = new HelpLabel((SectionNode) value);
      }
    }
    else if (column == Codes.codeTable[Offsets.table[1547] - 357])
    {
      if (value instanceof SectionNode)
      {
        label = new ModelAdapter((SectionNode) value);
      }
    }
    else if (column == Codes.codeTable[17 + Offsets.table[424]] && value instanceof SectionNode)
    {
      label = new StateLabel((SectionNode) value);
    }

    // A new panel is built on every call, so nothing carries over from one cell to the next.
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.setBorder(BorderFactory.createEmptyBorder(Codes.codeTable[Offsets.table[1234] - 336],
        Codes.codeTable[11 + Offsets.table[339]], Codes.codeTable[Offsets.table[894] - 327],
        Codes.codeTable[Offsets.table[1382] - 120]));
    // When the label still equals the placeholder, the panel is returned bordered but empty,
    // unlike the bare panels returned at the top.
    if (label != Codes.placeholders[Codes.codeTable[5 + Offsets.table[1120]]])
    {
      panel.add(label, "Center");
    }
    return panel;
  }

  /**
   * Only stores the model; rendering uses just the arguments of each call.
   */
  public CellRendererPanel(AppContext model)
  {
    this.model = model;
  }
}
