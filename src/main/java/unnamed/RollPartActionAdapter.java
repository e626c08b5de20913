/*
 * Shows the parts of a dice roll in an expandable list. Each DiceRoll is a group whose row gives
 * its description and result, and each Die in its rolls is a child showing index, sides and
 * result. The parts list is shared by reference with the caller and with RollPartRemoveListener.
 * That listener rerolls one part, hands the whole list to the owning RollDialog via showDamage,
 * then refreshes this adapter. Every row is inflated fresh on each call, and all ids are zero.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

public final class RollPartActionAdapter extends BaseExpandableListAdapter {

	private LayoutInflater inflater;
	/**
	 * Package-visible so RollPartRemoveListener can read parts and dialog.
	 */
	ArrayList<DiceRoll> parts;
	RollDialog dialog;

	public RollPartActionAdapter(Context context, RollDialog dialog) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.parts = new ArrayList<DiceRoll>();
		this.dialog = dialog;
	}

	/**
	 * Keeps the caller's list itself, not a copy.
	 */
	public final void setParts(ArrayList<DiceRoll> parts) {
		this.parts = parts;
		this.notifyDataSetChanged();
	}

	@Override
	public final Object getChild(int groupPosition, int childPosition) {
		return this.parts.get(groupPosition).rolls.get(childPosition);
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		// convertView is ignored, so each child row is a new inflation.
		View v = inflater.inflate(R.layout.fragment_dialog_roll_part_action_adapter_item, null);

		TextView number = v.findViewById(R.id.number);
		TextView diceType = v.findViewById(R.id.dice_type);
		TextView resultDmg = v.findViewById(R.id.result_dmg);

		Die roll = this.parts.get(groupPosition).rolls.get(childPosition);

		// 1-based index of the die within its part.
		number.setText(String.valueOf(childPosition + 1));
		diceType.setText(Die.formatSides(roll.sides));
		resultDmg.setText(String.valueOf(roll.result));

		return v;
	}

	@Override
	public final int getChildrenCount(int groupPosition) {
		return this.parts.get(groupPosition).rolls.size();
	}

	@Override
	public final Object getGroup(int groupPosition) {
		return this.parts.get(groupPosition);
	}

	@Override
	public final int getGroupCount() {
		return this.parts.size();
	}

	@Override
	public final long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View v = inflater.inflate(R.layout.fragment_dialog_roll_part_action_adapter_parent_item, null);

		TextView str = v.findViewById(R.id.part_action_string);
		TextView res = v.findViewById(R.id.part_action_result);
		TextView rod = v.findViewById(R.id.part_action_roll);

		DiceRoll part = this.parts.get(groupPosition);
		str.setText(part.describe());
		// With no modifier only the dice sum is shown. Otherwise, for example, rollSum 7, modifier
		// 3 and total 10 give "7", then Numbers.formatModifier(3), then "=10".
		res.setText(part.modifier == 0 ? String.valueOf(part.rollSum) : part.rollSum + Numbers.formatModifier(part.modifier) + "=" + part.total);

		// The reroll control appears only when there is more than one part.
		if (this.parts.size() > 1) {
			rod.setVisibility(View.VISIBLE);
			// The position is captured at bind time. Because notifyDataSetChanged rebuilds group
			// rows, each row gets a fresh listener with its current position.
			rod.setOnClickListener(new RollPartRemoveListener(this, groupPosition));
		} else {
			rod.setVisibility(View.GONE);
		}

		return v;
	}

	@Override
	public final boolean hasStableIds() {
		return false;
	}

	@Override
	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

}
