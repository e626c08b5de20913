/*
 * Creates ten BoardSlot objects up front, each linked back to this board.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotBoard {
	public ArrayList<BoardSlot> slots;

	public SlotBoard() {
		super();
		this.slots = new ArrayList<BoardSlot>();
		for (int i = 0; i < 10; ++i) {
			this.slots.add(new BoardSlot(this));
		}
	}
}
