/*
 * Feeds an expandable list in which each protective item is a group row showing its position and
 * name, with exactly one child row holding its details. setItems copies the caller's entries into
 * a list the adapter owns and triggers a redraw. Every getter then indexes that list by group
 * position alone, because each group has a single child. Row views are inflated once and their
 * widgets cached in ArmorGroupHolder or ArmorChildHolder tags, so recycled rows skip the
 * findViewById lookups.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

public final class ArmorAdapter extends BaseExpandableListAdapter {

	/**
	 * Owned by the adapter: setItems replaces its contents, not the reference, so adding or
	 * removing entries in the caller's list has no effect until setItems runs again.
	 */
	private ArrayList<CharacterAcItem> items;
	private LayoutInflater             inflater;

	public ArmorAdapter(Context c) {
		items = new ArrayList<CharacterAcItem>();
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Clearing first keeps old entries from piling up. notifyDataSetChanged makes the list
	 * re-query counts and views. A null argument throws from addAll.
	 */
	public final void setItems(ArrayList<CharacterAcItem> items) {
		this.items.clear();
		this.items.addAll(items);
		this.notifyDataSetChanged();
	}

	@Override
	public final Object getChild(int groupPosition, int childPosition) {
		// The single child of a group is the group's own item, so childPosition is ignored.
		return this.items.get(groupPosition);
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		return this.items.get(groupPosition).getId();
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		ArmorChildHolder holder;
		// Only a freshly inflated row needs its widgets looked up. A recycled convertView already
		// carries its holder in the tag, and the cast below relies on that.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fragment_character_play_equipment_armor_child_item, null);
			holder = new ArmorChildHolder(this);
			holder.bonus = convertView.findViewById(R.id.item_bonus);
			holder.type = convertView.findViewById(R.id.item_type);
			holder.checkPenalty = convertView.findViewById(R.id.item_check_penalty);
			holder.spellFailure = convertView.findViewById(R.id.item_spell_failure);
			holder.weight = convertView.findViewById(R.id.item_weight);
			holder.properties = convertView.findViewById(R.id.item_properties);
			holder.divider = convertView.findViewById(R.id.divider);
			convertView.setTag(holder);
		} else {
			holder = (ArmorChildHolder) convertView.getTag();
		}
		CharacterAcItem aci = this.items.get(groupPosition);
		// A null entry leaves whatever texts the recycled row showed before.
		if (aci != null) {
			holder.bonus.setText(Numbers.formatModifier(aci.getAcItemBonus()));
			holder.type.setText(Numbers.orDash(aci.getAcItemType()));
			holder.checkPenalty.setText(Numbers.formatModifier(aci.getAcItemCheckPenalty()));
			holder.spellFailure.setText(Numbers.formatModifier(aci.getAcItemSpellFailure()));
			holder.weight.setText(Numbers.formatModifier(aci.getAcItemWeight()));
			holder.properties.setText(Numbers.orDash(aci.getAcItemProperties()));
		}
		// With one child per group, child 0 is always the last one, so this branch runs on every
		// bind.
		if (isLastChild) {
			holder.divider.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	@Override
	public final int getChildrenCount(int groupPosition) {
		// One detail row per item.
		return 1;
	}

	@Override
	public final Object getGroup(int groupPosition) {
		return this.items.get(groupPosition);
	}

	@Override
	public final int getGroupCount() {
		return this.items.size();
	}

	@Override
	public final long getGroupId(int groupPosition) {
		return this.items.get(groupPosition).getId();
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ArmorGroupHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fragment_character_play_equipment_armor_parent_item, null);
			holder = new ArmorGroupHolder(this);
			holder.number = convertView.findViewById(R.id.number);
			holder.armorName = convertView.findViewById(R.id.armor_name);
			holder.divider = convertView.findViewById(R.id.divider);
			convertView.setTag(holder);
		} else {
			holder = (ArmorGroupHolder) convertView.getTag();
		}
		CharacterAcItem aci = this.items.get(groupPosition);
		if (aci != null) {
			// Numbering is 1-based: group 0 shows "1".
			holder.number.setText(String.valueOf(groupPosition + 1));
			holder.armorName.setText(Numbers.orDash(aci.getAcItemName()));
		}
		// While expanded, the header's divider is hidden and the child row below shows its own
		// divider instead.
		if (isExpanded) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}
		return convertView;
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
