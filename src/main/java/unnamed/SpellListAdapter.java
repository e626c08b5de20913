/*
 * Sorts spells by level into ten fixed groups for an expandable list. Group headers show the level
 * and the number of spells. Child rows show a 1-based number, the name, and an info icon that
 * opens the description dialog. setSpells rebuilds levelGroups from scratch on each call, and
 * every getter reads levelGroups rather than spells. Child rows are recycled through
 * SpellChildHolder tags, while group rows are inflated anew on every call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

public final class SpellListAdapter extends BaseExpandableListAdapter {

	private ArrayList<Spell>             spells;
	/**
	 * Index i holds the spells of level i. setSpells replaces this list wholesale, so any
	 * reference taken before the call no longer reflects the adapter.
	 */
	public ArrayList<ArrayList<Spell>> levelGroups;
	LayoutInflater                       inflater;

	public SpellListAdapter(Context c) {
		spells = new ArrayList<Spell>();
		levelGroups = new ArrayList<ArrayList<Spell>>();
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Before the first call, levelGroups is empty and there are no groups; afterwards there are
	 * always ten, empty ones included. Spells with a level outside 0 to 9 match no case and appear
	 * in no group. Example: levels 0, 3, 3 give group 0 one spell, group 3 two spells, and eight
	 * empty groups.
	 */
	public final void setSpells(ArrayList<Spell> spells) {
		this.spells = spells;
		this.levelGroups = new ArrayList<ArrayList<Spell>>();
		// one group per spell level, 0 to 9
		for (int i = 0; i < 10; i++) {
			this.levelGroups.add(new ArrayList<Spell>());
		}
		for (Spell s : this.spells) {
			switch (s.getLevel()) {
				case 0:
					this.levelGroups.get(0).add(s);
					break;
				case 1:
					this.levelGroups.get(1).add(s);
					break;
				case 2:
					this.levelGroups.get(2).add(s);
					break;
				case 3:
					this.levelGroups.get(3).add(s);
					break;
				case 4:
					this.levelGroups.get(4).add(s);
					break;
				case 5:
					this.levelGroups.get(5).add(s);
					break;
				case 6:
					this.levelGroups.get(6).add(s);
					break;
				case 7:
					this.levelGroups.get(7).add(s);
					break;
				case 8:
					this.levelGroups.get(8).add(s);
					break;
				case 9:
					this.levelGroups.get(9).add(s);
					break;
			}
		}

		this.notifyDataSetChanged();
	}

	@Override
	public final Object getChild(int groupPosition, int childPosition) {
		return this.levelGroups.get(groupPosition).get(childPosition);
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		return this.levelGroups.get(groupPosition).get(childPosition).getId();
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		SpellChildHolder holder;
		if (convertView == null) {
			holder = new SpellChildHolder(this);
			convertView = SpellListAdapter.this.inflater.inflate(R.layout.fragment_character_play_spells_list_child_item,
					null);
			holder.number = convertView.findViewById(R.id.number);
			holder.name = convertView.findViewById(R.id.item_name);
			convertView.setTag(holder);
		} else {
			holder = (SpellChildHolder) convertView.getTag();
		}
		ImageView infoButton = convertView.findViewById(R.id.show_description);
		// A null entry returns the row as it is, keeping recycled texts.
		if (SpellListAdapter.this.levelGroups.get(groupPosition).get(childPosition) == null) { return convertView; }
		Spell item = SpellListAdapter.this.levelGroups.get(groupPosition).get(childPosition);
		// Numbering restarts in each level group, so the second level-3 spell shows "2".
		holder.number.setText(String.valueOf(childPosition + 1));
		holder.name.setText(Numbers.orDash(item.getName()));
		// A whitespace-only description counts as empty, so its icon is hidden but keeps its
		// layout space.
		if (!item.getDescription().trim().equals("")) {
			infoButton.setVisibility(View.VISIBLE);
			infoButton.setOnClickListener(new SpellDescriptionClickListener(this, item));
		} else {
			infoButton.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	@Override
	public final int getChildrenCount(int groupPosition) {
		return this.levelGroups.get(groupPosition).size();
	}

	@Override
	public final Object getGroup(int groupPosition) {
		return this.levelGroups.get(groupPosition);
	}

	@Override
	public final int getGroupCount() {
		return this.levelGroups.size();
	}

	@Override
	public final long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View v = SpellListAdapter.this.inflater.inflate(R.layout.fragment_character_play_spells_list_parent_item, null);
		TextView level = v.findViewById(R.id.level);
		TextView spellsNum = v.findViewById(R.id.spells_count);
		ImageView groupIndicator = v.findViewById(R.id.group_indicator);
		// An empty level has nothing to expand, so its indicator is hidden. Otherwise the icon
		// reflects the expanded state.
		if (this.getChildrenCount(groupPosition) != 0) {
			if (isExpanded) {
				groupIndicator.setVisibility(View.VISIBLE);
				groupIndicator.setImageResource(R.drawable.icon_navigation_collapse);
			} else {
				groupIndicator.setVisibility(View.VISIBLE);
				groupIndicator.setImageResource(R.drawable.icon_navigation_expand);
			}
		} else {
			groupIndicator.setVisibility(View.INVISIBLE);
		}

		// The group position is printed as the level because group i holds level-i spells.
		level.setText(SpellListAdapter.this.inflater.getContext().getString(R.string.character_info_character_level_short) + " : "
				+ groupPosition);
		spellsNum.setText(SpellListAdapter.this.inflater.getContext().getString(R.string.character_spells) + " : "
				+ this.getChildrenCount(groupPosition));
		return v;
	}

	@Override
	public final boolean hasStableIds() {
		return true;
	}

	@Override
	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows report as selectable, unlike the rows of the other adapters here.
		return true;
	}

}
