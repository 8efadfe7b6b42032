/**
 * Layout cache of a LayoutBox. It holds no data: the box keeps the field empty.
 */
public class LayoutCache {

	public LayoutCache() {
	}
}
