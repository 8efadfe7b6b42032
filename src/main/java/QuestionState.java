/**
 * Slot holder kept in slot 0 of a ChoiceQuestion: refs[5] keeps the question, flags[0] marks a read.
 */
public class QuestionState {
	public Object[] refs = new Object[10];
	public int[] flags = new int[10];

	public QuestionState() {
	}
}
