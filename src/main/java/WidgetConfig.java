/*
 * Holds one widget's settings and carries them between the page, XML and text. The settings are a
 * summary string, three cityInfo sections and a packed time-format setting in timeSettings. The
 * constructor builds the collaborators in dependency order and registers the object with host.
 * loadFromXml fills the settings from a node, and writeSummary writes them back as nested blocks
 * that skip empty parts. reset restores defaults from the settingsStore entry named by
 * host.headerSection.name. formatTimeRange uses the time setting to render a shifted calendar, and
 * loadFromXml, reset and the constructor all end with refresh().
 */
import java.io.IOException;
import java.io.StringReader;
import java.util.Calendar;
import java.util.Properties;

import org.w3c.dom.Node;

public final class WidgetConfig extends FormBuilder {
    /**
     * Created once in the constructor and shared by timeSettings and refresher, so both work on
     * the same table.
     */
    private EntryTable handler;
    public ServiceContext cityInfo;
    public ProviderRegistry2 settingsStore;
    public PropertyText timeSettings;
    public OptionsPanel4 refresher;
    public ReportRenderer2 host;
    /**
     * An empty string means no summary. loadFromXml keeps only two accepted values, writeSummary
     * skips it when blank, and reset clears it.
     */
    public String summary;
    /**
     * Slot 0 gets a FontStyle only at the end of the constructor, so the null checks in
     * writeSummary and loadFromXml also cover calls made before then.
     */
    private Object[] listeners;
    private int[] counts;

    // Touches the constant pools so that they are initialized.
    static {
        int[] ints = Pool.ints;
        short[] table = Index.table;
        int[] ints1 = Pool.ints;
        short[] table1 = Index.table;
        int[] ints2 = Pool.ints;
        short[] table2 = Index.table;
    }

    /**
     * Moves the caller's calendar in place by step units of stepMillis, then formats three of its
     * fields in the order packed into timeSettings.value. The calendar keeps the shifted time
     * after return, so repeated calls with the same instance add up their steps.
     */
    public final String formatTimeRange(Calendar calendar, int step, int index) {
        PropertyText timeSettings = this.timeSettings;

        int index2 = index;
        int step2 = step;
        Calendar calendar1 = calendar;
        PropertyText settings = timeSettings;

        // The three factors are multiplied in int arithmetic, and only the product is widened to
        // long on assignment.
        long stepMillis = Pool.ints[82+Index.table[400]]*Pool.ints[83+Index.table[1906]]*Pool.ints[4+Index.table[205]];

        // stepMillis is a long, so step2 * stepMillis is computed in long. A negative step moves
        // the calendar back, and a zero step leaves it unchanged.
        calendar1.setTimeInMillis(calendar1.getTimeInMillis() + step2 * stepMillis);

        // value packs three formatter indices into one integer. Division alone takes the
        // leading index, remainder then division takes the middle one, and remainder alone takes
        // the last.
        int firstIndex = settings.value/Pool.ints[Index.table[1627]-329];
        int secondIndex = settings.value%Pool.ints[Index.table[1318]-227]/Pool.ints[24+Index.table[64]];
        int thirdIndex = settings.value%Pool.ints[24+Index.table[974]];
        // Output order is first field, firstSeparator, second field, secondSeparator, third field,
        // suffix. All three formatters get the same shifted calendar and the caller's index.
        TextBuilder out = new TextBuilder();
        out.append(settings.mapper.findByIndex(firstIndex).formatDate(calendar1, index2));
        out.append(settings.firstSeparator);
        out.append(settings.mapper.findByIndex(secondIndex).formatDate(calendar1, index2));
        out.append(settings.secondSeparator);
        out.append(settings.mapper.findByIndex(thirdIndex).formatDate(calendar1, index2));
        out.append(settings.suffix);
        return out.toString();
    }

    public WidgetConfig(ReportRenderer2 host) {
        // super(host) runs first. listeners and counts are then allocated, before anything below
        // that might reach them.
        super(host);
        listeners = new Object[Index.table[467]-217];
        counts = new int[Index.table[980]-125];
        this.host = host;
        summary = "";
        // handler and cityInfo must exist before timeSettings and refresher, which take them as
        // constructor arguments.
        handler = new EntryTable(this);
        cityInfo = new ServiceContext(this);
        settingsStore = new ProviderRegistry2();
        timeSettings = new PropertyText(this, handler);
        refresher = new OptionsPanel4(this, cityInfo, timeSettings, handler);
        // refresh() needs refresher and host set. It runs before listeners[0] is filled, so slot 0
        // is still null at this point.
        refresh();
        // Registers this object with host under a key joined from three pool strings.
        host.register(Pool.decode(Pool.strings[Index.table[937]-271])+Pool.decode(Pool.strings[Index.table[935]-141])+Pool.decode(Pool.strings[Index.table[874]-293]), this);
        listeners[0] = new FontStyle();
    }

    /**
     * Both tests compare references against pool entries, not contents. The refresher is skipped
     * when it is that entry, and the page is re-laid out only when the session is not that entry.
     */
    public final void refresh() {
        if (refresher != Pool.refs[Pool.ints[5+Index.table[1350]]]) {
            refresher.refresh();
        }
        if (host.context.session == Pool.refs[Pool.ints[Index.table[1370]-174]]) {
            return;
        }
        host.context.refresh();
    }

    /**
     * Looks up the entry for host.headerSection.name on every call, so the result follows the
     * current selection. The lookup result is used without a null check.
     */
    public final String[] getHourNames() {
        String currentName = host.headerSection.name;
        return settingsStore.findByKey(currentName).getValuesFor(Pool.ints[Index.table[1769]-165]);
    }

    /**
     * Builds everything in a scratch builder first. It writes to out only when the trimmed result
     * passes the final threshold check, so a configuration whose blocks are all empty adds nothing
     * to out.
     */
    public final void writeSummary(TextBuilder out, int indent) {
        if (listeners != null && listeners[0] != null) {
            ((FontStyle) listeners[0]).slots[5] = this;
        }
        TextBuilder body = new TextBuilder();

        // The trimmed summary is written between two Pool.delimiter() calls, at indent plus a pool
        // offset.
        if (summary.trim().length() > Pool.ints[5+Index.table[350]]) {
            addBlankLines(body, indent + Pool.ints[Index.table[442]-19]);
            body.append(
                    Pool.decode(Pool.strings[Index.table[450]-337])+Pool.decode(Pool.strings[12+Index.table[1047]])+Pool.decode(Pool.strings[Index.table[1161]-36])+Pool.decode(Pool.strings[Index.table[1068]-282])+Pool.decode(Pool.strings[Index.table[439]-194])+Pool.decode(Pool.strings[Index.table[458]-249])+Pool.decode(Pool.strings[Index.table[602]-305])+Pool.delimiter()+summary.trim()+Pool.delimiter()+Pool.decode(Pool.strings[20+Index.table[1407]])+Pool.decode(Pool.strings[Index.table[864]-114])+ServiceContext.NEWLINE);
        }

        ServiceContext cityInfo = this.cityInfo;

        int indent1 = indent;
        // body2 and, further down, body3 refer to the same builder as body, so all three blocks
        // build up in one place.
        TextBuilder body2 = body;
        ServiceContext info = cityInfo;

        // pieces collects the three cityInfo sections. The wrapper lines around them are emitted
        // only if at least one section produced text.
        TextBuilder pieces = new TextBuilder();
        ContextView part = info.textPart;

        int indent2 = indent1 + Pool.ints[Index.table[903]-281];
        ContextView section = part;
        if (part.slots != null && section.slots[0] != null) {
            ((ImageValue) section.slots[0]).objectSlots[5] = section;
        }
        // Each section writer gets its own indent, a label joined from three pool strings, and the
        // section's backing array.
        ContextView.writeSection(pieces, indent2, Pool.decode(Pool.strings[29+Index.table[1097]])+Pool.decode(Pool.strings[10+Index.table[7]])+Pool.decode(Pool.strings[28+Index.table[1406]]), section.items);
        TextListPanel panel = info.listPanel;

        int indent3 = indent1 + Pool.ints[Index.table[280]-370];
        TextListPanel list = panel;
        if (panel.slots != null && list.slots[0] != null) {
            ((TextSettings) list.slots[0]).extraObjects[5] = list;
        }
        TextListPanel.writeSection(pieces, indent3, Pool.decode(Pool.strings[29+Index.table[340]])+Pool.decode(Pool.strings[Index.table[542]-209])+Pool.decode(Pool.strings[30+Index.table[699]]), list.values);
        FieldValues fields = info.fieldValues;

        int indent4 = indent1 + Pool.ints[Index.table[1393]-214];
        FieldValues values = fields;
        if (fields.hooks != null && values.hooks[0] != null) {
            ((ElementShape) values.hooks[0]).items[5] = values;
        }
        FieldValues.writeSection(pieces, indent4, Pool.decode(Pool.strings[Index.table[1776]-43])+Pool.decode(Pool.strings[Index.table[1377]-99])+Pool.decode(Pool.strings[Index.table[1240]-36]), values.values);

        // The same trimmed-length test as for the summary decides whether the sections block is
        // written at all.
        if (pieces.toString().trim().length() > Pool.ints[Index.table[66]-93]) {
            addBlankLines(body2, indent1 + Pool.ints[11+Index.table[441]]);
            body2.append(Pool.decode(Pool.strings[18+Index.table[845]])+Pool.decode(Pool.strings[Index.table[1259]-164])+Pool.decode(Pool.strings[19+Index.table[214]])+ServiceContext.NEWLINE);
            body2.append(pieces.toString());
            addBlankLines(body2, indent1 + Pool.ints[11+Index.table[269]]);
            body2.append(Pool.decode(Pool.strings[Index.table[1046]-63])+Pool.decode(Pool.strings[Index.table[1224]-287])+Pool.decode(Pool.strings[27+Index.table[1876]])+Pool.decode(Pool.strings[19+Index.table[1268]])+ServiceContext.NEWLINE);
        }

		PropertyText timeSettings = this.timeSettings;

		int indent5 = indent;
		TextBuilder body3 = body;
		PropertyText settings = timeSettings;

		// The time block ends with Pool.lineEnd() rather than ServiceContext.NEWLINE.
		String newline = Pool.lineEnd();
		new MarkupWriteHelper();
        TextBuilder details = new TextBuilder();
		// value is written only when it differs from the default. loadFromXml sets the
		// default when the attribute is absent, so the round trip keeps the value.
		if (settings.value != PropertyText.defaultValue) {
			details.append(Pool.decode(Pool.strings[Index.table[629]-392])+Pool.decode(Pool.strings[Index.table[867]-33])+Pool.decode(Pool.strings[17+Index.table[1484]])+Pool.delimiter()+settings.value+Pool.delimiter());
		}
		// The equals result is compared with a comparison of two pool ints. Whether the separator
		// is written when it is empty or when it is not depends on those pool values. The same
		// pattern applies to secondSeparator and suffix.
		if (settings.firstSeparator.equals(PropertyText.emptyText) == (Pool.ints[76+Index.table[670]] == Pool.ints[Index.table[823]-189])) {
			// The boolean argument comes from comparing two pool ints, not from the separator
			// itself.
			MarkupWriteHelper.appendEncoded(details, Pool.ints[19+Index.table[1982]] == Pool.ints[Index.table[1807]-95], Pool.decode(Pool.strings[92+Index.table[1499]]), settings.firstSeparator);
		}
		if (settings.secondSeparator.equals(PropertyText.emptyText) == (Pool.ints[72+Index.table[1853]] == Pool.ints[Index.table[1550]-327])) {
			MarkupWriteHelper.appendEncoded(details, Pool.ints[Index.table[690]-223] == Pool.ints[Index.table[81]-110], Pool.decode(Pool.strings[Index.table[2022]-243]), settings.secondSeparator);
		}
		if (settings.suffix.equals("") == (Pool.ints[Index.table[318]-362] == Pool.ints[79+Index.table[1445]])) {
			MarkupWriteHelper.appendEncoded(details, Pool.ints[50+Index.table[494]] == Pool.ints[50+Index.table[1630]], Pool.decode(Pool.strings[Index.table[1482]-193]), settings.suffix);
		}
		// details is wrapped and appended only when it holds non-blank text. The opening text is
		// appended without a line end, so the attributes follow it on the same line.
		if (details.toString().trim().length() > Pool.ints[Index.table[42]-244]) {
			addBlankLines(body3, indent5 + Pool.ints[Index.table[618]-124]);
			body3.append(Pool.decode(Pool.strings[Index.table[1510]-58])+Pool.decode(Pool.strings[Index.table[1817]-340])+Pool.decode(Pool.strings[Index.table[282]-117])+Pool.decode(Pool.strings[90+Index.table[1873]]));
			body3.appendBuilder(details);
			body3.append(Pool.decode(Pool.strings[Index.table[625]-217])+Pool.decode(Pool.strings[Index.table[519]-332])+newline);
		}
        // The outer wrapper goes to out at the caller's indent, and body is appended between the
        // opening and closing lines.
        if (body.toString().trim().length() > Pool.ints[5 + Index.table[1924]]) {
            addBlankLines(out, indent);
            out.append(Pool.decode(Pool.strings[Index.table[1587]-165])+Pool.decode(Pool.strings[9+Index.table[238]])+Pool.decode(Pool.strings[Index.table[1276]-40])+ServiceContext.NEWLINE);
            out.appendBuilder(body);
            addBlankLines(out, indent);
            out.append(Pool.decode(Pool.strings[18+Index.table[1671]])+Pool.decode(Pool.strings[Index.table[1584]-98])+Pool.decode(Pool.strings[9+Index.table[1898]])+Pool.decode(Pool.strings[19+Index.table[166]])+ServiceContext.NEWLINE);
        }
    }

    /**
     * Clears the text section and blanks the list and field arrays, refreshing each one's body. It
     * then reloads the four time settings from the current settingsStore entry, clears summary and
     * calls refresh().
     */
    public final void reset() {
        cityInfo.textPart.clearItems();
        TextListPanel panel = cityInfo.listPanel;
        // The loop starts at a pool-supplied index, so any entries before it keep their values.
        for (int i = Pool.ints[Index.table[1459]-143]; i < panel.values.length; i++) {
            panel.values[i] = "";
        }
        panel.body.refresh();
        FieldValues fields = cityInfo.fieldValues;
        for (int i = Pool.ints[5+Index.table[388]]; i < fields.values.length; i++) {
            fields.values[i] = "";
        }
        fields.body.refresh();
        // Uses the same current-name lookup as getHourNames, so the defaults follow the current
        // header selection.
        DefaultInfo info = settingsStore.findByKey(host.headerSection.name);
        timeSettings.setValue(info.getCount());
        timeSettings.setLabel(info.getHeader());
        timeSettings.setHint(info.getCaption());
        timeSettings.setText(info.getAlias());
        summary = "";
        refresh();
    }

    public final String[] getDayNames() {
        String currentName = host.headerSection.name;
        return settingsStore.findByKey(currentName).getValuesFor(Pool.ints[Index.table[653]-338]);
    }

    public final String[] getMonthNames() {
        String currentName = host.headerSection.name;
        return settingsStore.findByKey(currentName).getValuesFor(Pool.ints[Index.table[1356]-74]);
    }

    /**
     * If the summary child is missing, the method returns before changing anything, and refresh()
     * is not called.
     */
    public final void loadFromXml(Node node) {
        if (listeners != null && listeners[0] != null) {
            ((FontStyle) listeners[0]).ints[0] = 1;
        }
        new XmlReader();
        Node summaryNode;
        // Absence is tested by reference against a pool entry, the same way as in refresh.
        if ((summaryNode = XmlReader.getChildElement(node, Pool.decode(Pool.strings[9+Index.table[1782]]))) == Pool.refs[Pool.ints[Index.table[241]-147]]) {
            return;
        }
        Node textNode;
        if ((textNode = XmlReader.getChildElement(summaryNode, Pool.decode(Pool.strings[Index.table[723]-96]))) != Pool.refs[Pool.ints[5+Index.table[265]]]) {
            // The raw attribute is trimmed, and any value other than the two accepted pool strings
            // becomes empty. If the child element is missing, summary keeps its earlier value.
            summary = XmlReader.getRawAttribute(textNode, Pool.decode(Pool.strings[Index.table[1088]-328])+Pool.decode(Pool.strings[Index.table[1738]-340])+Pool.decode(Pool.strings[Index.table[1124]-231])).trim();
            if (!summary.equals(Pool.decode(Pool.strings[Index.table[1387]-84])) && !summary.equals(Pool.decode(Pool.strings[Index.table[405]-290]))) {
                summary = "";
            }
        }
        // A non-empty summary can still be cleared here, depending on the isVisible result for the
        // current entry.
        if (summary.length() > Pool.ints[Index.table[1045]-289]) {
            String currentName = host.headerSection.name;
            boolean visible;
            // visible is assigned inside the condition and reused by the second test below, so
            // isVisible is looked up only once.
            if ((visible = settingsStore.findByKey(currentName).isVisible()) == (Pool.ints[Index.table[551]-99] == Pool.ints[6+Index.table[2017]])) {
                if (summary.equals(Pool.decode(Pool.strings[15+Index.table[1304]]))) {
                    summary = "";
                }
            }
            if (visible == (Pool.ints[Index.table[1238]-251] == Pool.ints[Index.table[1648]-80])) {
                if (summary.equals(Pool.decode(Pool.strings[16+Index.table[1850]])))
                    summary = "";
            }
        }

        ServiceContext cityInfo = this.cityInfo;

        Node summaryRef = summaryNode;
        ServiceContext info = cityInfo;

        new XmlReader();
        Node styleNode;
        // If the style child is missing, all three cityInfo sections keep their current contents.
        if ((styleNode = XmlReader.getChildElement(summaryRef, Pool.decode(Pool.strings[27+Index.table[177]]))) != Pool.refs[Pool.ints[Index.table[583]-318]]) {

            ContextView part = info.textPart;

            Node styleNode2 = styleNode;
            ContextView section = part;
            if (part.slots != null && section.slots[0] != null) {
                ((ImageValue) section.slots[0]).intSlots[0] = 1;
            }
            // Each readSection call uses the same kind of three-part label and the same backing
            // array as the matching writeSection call in writeSummary.
            ContextView.readSection(styleNode2, Pool.decode(Pool.strings[Index.table[1045]-265])+Pool.decode(Pool.strings[Index.table[1224]-297])+Pool.decode(Pool.strings[Index.table[1176]-23]), section.items);
            TextListPanel panel = info.listPanel;

            Node styleNode3 = styleNode;
            TextListPanel list = panel;
            if (panel.slots != null && list.slots[0] != null) {
                ((TextSettings) list.slots[0]).extraInts[0] = 1;
            }
            TextListPanel.readSection(styleNode3, Pool.decode(Pool.strings[Index.table[398]-326])+Pool.decode(Pool.strings[Index.table[520]-224])+Pool.decode(Pool.strings[Index.table[1717]-312]), list.values);
            FieldValues fields = info.fieldValues;

            Node styleNode4 = styleNode;
            FieldValues values = fields;
            if (fields.hooks != null && values.hooks[0] != null) {
                ((ElementShape) values.hooks[0]).slotIds[0] = 1;
            }
            FieldValues.readSection(styleNode4, Pool.decode(Pool.strings[Index.table[1358]-270])+Pool.decode(Pool.strings[10+Index.table[1811]])+Pool.decode(Pool.strings[Index.table[895]-97]), values.values);
        }

        PropertyText timeSettings = this.timeSettings;

        Node timeNode = summaryNode;
        PropertyText settings = timeSettings;


		new XmlReader();
		Node timeNode2;
		// If this child is missing, timeSettings stays as it is and settings.context is not
		// refreshed. refresh() at the end still runs.
		if ((timeNode2 = XmlReader.getChildElement(timeNode, Pool.decode(Pool.strings[9+Index.table[1671]])+Pool.decode(Pool.strings[10+Index.table[292]])+Pool.decode(Pool.strings[90+Index.table[1615]]))) != Pool.refs[Pool.ints[Index.table[841]-76]]) {

			// Resetting before the attribute check means a value from an earlier load does not
			// carry over when the attribute is absent.
			settings.value = PropertyText.defaultValue;

			if (XmlReader.getAttributeNode(timeNode2, Pool.decode(Pool.strings[91+Index.table[764]])) != Pool.refs[Pool.ints[5+Index.table[955]]]) {
				String s = XmlReader.getRawAttribute(timeNode2, Pool.decode(Pool.strings[91+Index.table[899]]));
				// A non-numeric value, or one outside the range ending at PropertyText.padding,
				// falls back to the default. The result then passes through mapper.pickFallback, with
				// the default as the fallback argument.
				try {
					settings.value = Integer.parseInt(s);
					// The lower bound is exclusive because the test uses <=, and
					// PropertyText.padding itself is accepted.
					if (settings.value <= Pool.ints[5+ Index.table[420]] || settings.value > PropertyText.padding) {
						settings.value = PropertyText.defaultValue;
					}
				} catch (NumberFormatException ex) {
					settings.value = PropertyText.defaultValue;
				}
				settings.value = settings.mapper.pickFallback(settings.value, PropertyText.defaultValue);
			}

			// Each separator is reset before its attribute is read, so a missing attribute clears
			// any earlier value. The decoded text is then passed through PropertyText.normalize.
			settings.firstSeparator = PropertyText.emptyText;

			if (XmlReader.getAttributeNode(timeNode2, Pool.decode(Pool.strings[92+Index.table[1218]])) != Pool.refs[Pool.ints[Index.table[1796]-143]]) {
				settings.firstSeparator = XmlReader.getDecodedValue(timeNode2, Pool.decode(Pool.strings[92+Index.table[1645]]));
				settings.firstSeparator = PropertyText.normalize(settings.firstSeparator);
			}

			settings.secondSeparator = PropertyText.emptyText;

			if (XmlReader.getAttributeNode(timeNode2, Pool.decode(Pool.strings[Index.table[250]-276])) != Pool.refs[Pool.ints[5+Index.table[733]]]) {
				settings.secondSeparator = XmlReader.getDecodedValue(timeNode2, Pool.decode(Pool.strings[93+Index.table[288]]));
				settings.secondSeparator = PropertyText.normalize(settings.secondSeparator);
			}
			// Unlike the separators, which reset to PropertyText.emptyText, suffix resets to "".
			settings.suffix = "";
			if (XmlReader.getAttributeNode(timeNode2, Pool.decode(Pool.strings[87+Index.table[1815]])) != Pool.refs[Pool.ints[5+Index.table[101]]]) {
                settings.suffix = XmlReader.getDecodedValue(timeNode2, Pool.decode(Pool.strings[Index.table[557]-121]));
                settings.suffix = PropertyText.normalize(settings.suffix);
            }
            settings.context.refresh();
        }
        refresh();
    }

    /**
     * Returns a comparison of two pool ints when summary matches one pool string. Otherwise it
     * returns the isVisible flag of the current settingsStore entry.
     */
    public final boolean isEmpty() {
        if (summary.length() > Pool.ints[Index.table[331]-390] && summary.equals(Pool.decode(Pool.strings[16+Index.table[566]]))) {
            return Pool.ints[Index.table[537]-177] == Pool.ints[Index.table[930]-356];
        }
        String currentName = host.headerSection.name;
        return settingsStore.findByKey(currentName).isVisible();
    }

    /**
     * Reads the given text as the value of a properties entry; returns the
     * text unchanged if it cannot be parsed.
     *
     *@param  s  text to read
     */
    public static String loadProperty(String s) {
        try {
            Properties properties;
            (properties = new Properties()).load(new StringReader(Pool.decode(Pool.strings[Index.table[1316]-291])+Pool.decode(Pool.strings[17+Index.table[393]])+s));
            // Passing s as the default returns the input unchanged if the key is not found.
            return properties.getProperty(Pool.decode(Pool.strings[Index.table[289]-255]), s);
        } catch (IOException ex) {
        } catch (Exception ex) {
        }
        return s;
    }
}
