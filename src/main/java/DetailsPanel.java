/**
 * A FormBuilder form that registers itself with the renderer under a key joined from three decoded
 * texts. It then creates a RadioPairPanel tab and a SettingsPanel3 field group, each given this
 * panel as its owner. isActive reports whether the tab's firstIndex equals a codeTable value.
 * applyMetadata fills the placeholder of each of the nine SettingsPanel3 fields from the
 * DefaultInfo found for the model's header section name.
 */
public final class DetailsPanel extends FormBuilder {
   public SettingsPanel3 fields;
   public RadioPairPanel tab;
   Object[] spareSlots;
   private int[] spareCounts;

   public final boolean isActive() {
      if (this.tab.firstIndex == Constants.codeTable[Offsets.values[1234] - 330]) {
         return true;
      }

      return false;
   }

   public DetailsPanel(ReportRenderer2 renderer) {
      super(renderer);
      this.spareSlots = new Object[10 + Offsets.values[224]];
      this.spareCounts = new int[11 + Offsets.values[456]];
      // This panel is handed to the renderer before tab and fields are assigned, so anything that
      // reads those fields through the renderer at this point finds them null.
      renderer.register(Constants.unshift(Constants.encodedTexts[Offsets.values[816] - 131]) + Constants.unshift(Constants.encodedTexts[10 + Offsets.values[1322]]) + Constants.unshift(Constants.encodedTexts[120 + Offsets.values[151]]), this);
      // tab must be set before isActive is called, because isActive reads tab.firstIndex with no
      // null check.
      this.tab = new RadioPairPanel(renderer, this);
      this.fields = new SettingsPanel3(renderer, this);
      this.spareSlots[0] = new PlaceholderTextField();
   }

   public final void applyMetadata() {
      SettingsPanel3 panel = this.fields;
      // A new ProviderRegistry2 is made on each call and searched by the header section's name. If
      // findByKey returns null, the first placeholder call below throws.
      DefaultInfo info = (new ProviderRegistry2()).findByKey(panel.model.headerSection.name);
      panel.descriptionField.setPlaceholder(info.getPrimaryText());
      panel.leftField.setPlaceholder(info.getTrailer());
      panel.rightField.setPlaceholder(info.getNote());
      panel.keyField.setPlaceholder(info.getFooterText());
      panel.valueField.setPlaceholder(info.getQualifier());
      panel.unitField.setPlaceholder(info.getExtra());
      panel.minField.setPlaceholder(info.getStatus());
      panel.maxField.setPlaceholder(info.getSecondaryText());
      panel.defaultField.setPlaceholder(info.getSuffix());
   }
}
