package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;
import java.util.Collections;

//the main class. Here is all necessary data
//it works as usual adapter
public final class SkillListAdapter extends BaseAdapter{

	/**
	 * These public flags are read by sortSkills. Each enabled flag re-sorts the whole list after
	 * the previous sort.
	 */
	public boolean sortByChecked = false; //true if we sort by checker knowledge
	public boolean ascending = true;
	public boolean sortByTotal = false; //true if we sort by total
	public boolean sortByName = false; //true if we sort by name
	private LayoutInflater inflater; //inflater

	private ArrayList<CharacterSkill> skills = new ArrayList<CharacterSkill>();
	/**
	 * Package-visible so SkillRollClickListener can show its dialog through this fragment's child
	 * fragment manager.
	 */
	CharacterSheetFragment fragment;

    //initialize necessary data
	public SkillListAdapter(Context context, CharacterSheetFragment fragment){
		this.fragment = fragment;
		inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

    //sorts skills according its members' values
    public final void sortSkills(){
        int order = ascending ? Numbers.UP : Numbers.DOWN;
        if (order == Numbers.UP){
            // Sorts by the natural order of CharacterSkill first. Collections.sort is stable, so
            // the comparator sorts below keep this order among equal elements.
            Collections.sort(skills); //sort a list
        }else{
            if (order == Numbers.DOWN)
                Collections.sort(skills); //sort a list
            Collections.reverse(skills); //reverse a list
        }
        // The last enabled sort sets the primary order, and earlier ones break ties. With name and
        // checked both on, class skills come first, each group in NameComparator order.
        if (sortByName)
            Collections.sort(skills, new NameComparator());
        if (sortByTotal)
            Collections.sort(skills, new TotalComparator());
        if (sortByChecked)
            Collections.sort(skills, new CheckedComparator());
        notifyDataSetChanged();
    }


    //initialize our adapter with a list
	public final void setSkills(ArrayList<CharacterSkill> skills){
        //clear current list
        this.skills.clear();
        //set items if the list is not null
        if (skills!=null){
            // Copies into the adapter's own list, so sorting never reorders the caller's list. A
            // null argument just leaves the list empty.
            this.skills.addAll(skills);
            sortSkills(); //we need to sort
        }
        // Also covers the null case, where sortSkills and its refresh are not reached.
        notifyDataSetChanged(); //standart method
	}


    //standart method
    @Override
	public final int getCount(){
		return skills.size();
	}

    //standart method
    @Override
	public final Object getItem(int position){
		return skills.get(position);
	}

    //standart method
    @Override
	public final long getItemId(int position){
		return skills.get(position).getId();
	}

    //the most fun thing
	public final View getView(int position, View convertView, ViewGroup parent){
        //define a place-holder
		final SkillViewHolder holder;
		View result = convertView; //initialize to corresponding field of parameter
        if (result == null){ //if it's 1st creation
			result = inflater.inflate(R.layout.fragment_character_play_skills_adapter_item, null);
            //just initialize for all future use
			holder = new SkillViewHolder();
			holder.checkBox = result.findViewById(R.id.skill_class);
			holder.nameView = result.findViewById(R.id.skill_name);
			holder.abilityView = result.findViewById(R.id.skill_ability);
			holder.rollView = result.findViewById(R.id.skill_roll);
			holder.totalView = result.findViewById(R.id.skill_total);
			result.setTag(holder);
		} else{
            //recycle
			holder = (SkillViewHolder)result.getTag();
            holder.checkBox = result.findViewById(R.id.skill_class);
        }

		// A null entry is skipped, so a recycled row keeps the previous skill's values.
		CharacterSkill skill = skills.get(position); //get the skill using position
        //if there is anything we can work with
		if (skill!=null){
            //set data to elements
            holder.checkBox.setChecked(skill.isSkillClass());
			holder.nameView.setText(skill.getSkillName());
			holder.abilityView.setText(skill.getSkillAbility());
            // The total is recomputed on every bind rather than cached.
            holder.totalView.setText(String.valueOf(Numbers.formatModifier(skill.computeTotal())));
            // A fresh listener on each bind ties the roll button to the skill now at this
            // position, not to one from the row's earlier use.
            holder.rollView.setOnClickListener(new SkillRollClickListener(this, skill));
        }

		return result;
	}
}
