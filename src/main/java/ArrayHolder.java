/**
 * Allocates a ten-slot object array and a ten-slot int array.
 */
public class ArrayHolder
{
	private Object[] objects;
	private int[] ints;

	public ArrayHolder()
	{
		this.objects = new Object[10];
		this.ints = new int[10];
	}
}
