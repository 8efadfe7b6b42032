import java.awt.BorderLayout;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Content pane of the main frame. It owns the project (page and settings) and builds the views
 * that show it: the element tree on the left, and on the right the page canvas, the project
 * settings, the XML text view and the output view, one tab each.
 */
public class AppContext extends JPanel implements ChangeListener {

	/** The main frame; dialogs are opened over it. */
	public achlinafd frame;

	/** Debug mode, as the frame was started with. */
	public boolean debug;

	/** UI colours, borders and field sizes. */
	public ThemeDefaults theme;

	/** Off-screen graphics whose font render context is used to measure text. */
	public Graphics2D graphics;

	/** The project: the current page and the project settings. */
	public Project session;

	/** Element tree: the tree-table with its palette. */
	public IconPanel iconPanel;

	/** Page canvas with rulers and tool bar. */
	public SpreadsheetPanel canvas;

	/** Project settings view. */
	public SummaryPanel summary;

	/** XML text view of the project. */
	public ReportPanel textView;

	/** Output view: the mode tool bar and the generated output below it. */
	public ContentPanel output;

	public ModePanel outputModes;

	/** The output view: outputModes above output. */
	public JPanel outputView;

	/** Tabs of the right-hand side. */
	public JTabbedPane tabs;

	// Index of the tab that was shown before the current one.
	private int shownTab;

	public AppContext(achlinafd frame, boolean debug) {
		this.frame = frame;
		this.debug = debug;
		this.theme = new ThemeDefaults();
		this.graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		this.session = new Project(this);

		// The canvas comes first: the controls that the element tree makes lay themselves out on it.
		this.canvas = new SpreadsheetPanel(this);
		this.iconPanel = new IconPanel(this);
		this.summary = new SummaryPanel(this);
		this.textView = new ReportPanel(this);
		this.output = new ContentPanel(this);
		this.outputModes = new ModePanel(this, this.output);

		this.outputView = new JPanel(new BorderLayout());
		this.outputView.add(this.outputModes, BorderLayout.NORTH);
		this.outputView.add(this.output, BorderLayout.CENTER);

		this.tabs = new JTabbedPane();
		this.tabs.addTab("Page", this.canvas);
		this.tabs.addTab("Settings", this.summary);
		this.tabs.addTab("XML", this.textView);
		this.tabs.addTab("Output", this.outputView);
		this.shownTab = 0;
		this.tabs.addChangeListener(this);

		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, this.iconPanel, this.tabs);
		split.setResizeWeight(0.3);
		this.setLayout(new BorderLayout());
		this.add(split, BorderLayout.CENTER);

		this.textView.refreshReport();
	}

	/**
	 * Tab change: leaving the XML text view after an edit loads the text back into the project;
	 * a text that does not load brings the XML view back with the edit and reports the problem
	 * through the view's prompt. The text view (when it holds no unsaved edit) and the output view
	 * are made again from the project when they are shown.
	 */
	public void stateChanged(ChangeEvent e) {
		int selected = this.tabs.getSelectedIndex();
		int left = this.shownTab;
		this.shownTab = selected;
		if (left >= 0 && left < this.tabs.getTabCount()
				&& this.tabs.getComponentAt(left) == this.textView && this.textView.dirty) {
			this.textView.dirty = !this.textView.saveContent();
			if (this.textView.dirty) {
				this.tabs.setSelectedComponent(this.textView);
				this.textView.showResetPrompt();
				return;
			}
		}
		if (this.tabs.getSelectedComponent() == this.textView && !this.textView.dirty)
			this.textView.refreshReport();
		else if (this.tabs.getSelectedComponent() == this.outputView)
			this.output.refresh();
	}

	/**
	 * Brings the views up to date after the project changed: the page size, the element tree and
	 * the canvas are laid out and painted again.
	 */
	public void refresh() {
		this.session.getThumbnail().updateSize();
		this.iconPanel.editorView.resetRowCaches();
		this.canvas.refreshLayout();
		this.canvas.table.refresh();
	}

	/**
	 * The one error reporter of the program: prints the exception with its stack trace.
	 */
	public static void logException(Exception e) {
		e.printStackTrace();
	}
}
