/*
 * Backs an expandable list of attacks. Each CharacterAttack is a group row with a number, a name
 * and a roll button, plus exactly one child row with bonus, critical, type, range, ammunition and
 * damage. setItems copies entries into the adapter's own list, and the getters index it by group
 * position only. Rows are recycled through WeaponGroupHolder and WeaponChildHolder tags. The roll
 * button opens a RollDialog via WeaponEditClickListener, which uses the fragment kept here for its
 * child fragment manager.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

public final class WeaponAdapter extends BaseExpandableListAdapter {

	private LayoutInflater inflater;
	private ArrayList<CharacterAttack> items;
	/**
	 * Package-visible so WeaponEditClickListener can reach getChildFragmentManager.
	 */
	BaseFragment                       fragment;

	public WeaponAdapter(Context c, BaseFragment fragment) {
		super();
		this.items = new ArrayList<CharacterAttack>();
		this.fragment = fragment;
		this.inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Copies the entries, so later adding or removing in the caller's list does not change this
	 * adapter until it is called again.
	 */
	public final void setItems(ArrayList<CharacterAttack> items) {
		this.items.clear();
		this.items.addAll(items);
		this.notifyDataSetChanged();
	}

	public final Object getChild(int groupPosition, int childPosition) {
		return this.items.get(groupPosition);
	}

	public final long getChildId(int groupPosition, int childPosition) {
		return this.items.get(groupPosition).getId();
	}

	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View cv, ViewGroup parent) {
		WeaponChildHolder holder;
		if (cv == null) {
			// Inflating against parent without attaching keeps the layout params from the row XML
			// while the list does the attaching.
			cv = inflater.inflate(R.layout.fragment_character_play_equipment_weapons_child_item, parent, false);
			holder = new WeaponChildHolder();
			holder.bonus = cv.findViewById(R.id.attack_bonus);
			holder.critical = cv.findViewById(R.id.attack_critical);
			holder.type = cv.findViewById(R.id.attack_type);
			holder.range = cv.findViewById(R.id.attack_range);
			holder.ammunition = cv.findViewById(R.id.attack_ammunition);
			holder.damage = cv.findViewById(R.id.attack_damage);
			holder.divider = cv.findViewById(R.id.divider);
			cv.setTag(holder);
		} else {
			holder = (WeaponChildHolder) cv.getTag();
		}
		CharacterAttack attack = this.items.get(groupPosition);
		if (attack != null) {
			holder.bonus.setText(Numbers.formatModifier(attack.getAttackBonus()));
			// A critical or type that is empty or only whitespace shows "-".
			holder.critical.setText(!attack.getAttackCritical().trim().equals("") ? attack.getAttackCritical() : "-");
			holder.type.setText(!attack.getAttackType().trim().equals("") ? attack.getAttackType() : "-");
			holder.range.setText(String.valueOf(attack.getAttackRange()));
			holder.ammunition.setText(String.valueOf(attack.getAttackAmmunition()));
			DiceRollList dmg = attack.getAttackDamage();
			// DiceRollList.describe runs only for non-empty damage; otherwise the row shows "-".
			holder.damage.setText(!dmg.isEmpty() ? DiceRollList.describe(dmg) : "-");
		}
		// With one child per group, child 0 is always last, so this branch runs on every bind.
		if (isLastChild) {
			holder.divider.setVisibility(View.VISIBLE);
		}
		return cv;
	}

	public final int getChildrenCount(int groupPosition) {
		return 1;
	}

	public final Object getGroup(int groupPosition) {
		return this.items.get(groupPosition);
	}

	public final int getGroupCount() {
		return this.items.size();
	}

	public final long getGroupId(int groupPosition) {
		return this.items.get(groupPosition).getId();
	}

	public final View getGroupView(int groupPosition, boolean isExpanded, View cv, ViewGroup parent) {
		WeaponGroupHolder holder;
		if (cv == null) {
			cv = inflater.inflate(R.layout.fragment_character_play_equipment_weapons_adapter_item, parent, false);
			holder = new WeaponGroupHolder();
			holder.number = cv.findViewById(R.id.attack_number);
			holder.name = cv.findViewById(R.id.attack_name);
			holder.rollButton = cv.findViewById(R.id.attack_roll);
			holder.divider = cv.findViewById(R.id.divider);
			cv.setTag(holder);
		} else {
			holder = (WeaponGroupHolder) cv.getTag();
		}
		CharacterAttack attack = this.items.get(groupPosition);
		if (attack != null) {
			holder.number.setText(String.valueOf(groupPosition + 1));
			holder.name.setText(!attack.getAttackName().trim().equals("") ? attack.getAttackName() : "-");
			// An attack with no damage dice gets no roll button.
			if (attack.getAttackDamage().isEmpty()) {
				holder.rollButton.setVisibility(View.GONE);
			} else {
				holder.rollButton.setVisibility(View.VISIBLE);
				// The listener is replaced on every bind, so a recycled row rolls the attack it
				// now shows.
				holder.rollButton.setOnClickListener(new WeaponEditClickListener(this, attack));
			}
		}
		// When expanded, the child row's divider takes the place of this one.
		if (isExpanded) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}
		return cv;
	}

	public final boolean hasStableIds() {
		return false;
	}

	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

}
