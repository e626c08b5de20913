package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

//the main class. Here is all necessary data
//it works as usual adapter
public final class SpellInfoAdapter extends BaseAdapter{
	private LayoutInflater inflater; //our all-time favorite inflater
	/**
	 * Indexed by row position, so it needs at least as many entries as there are slots, or getView
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private String[] levelNames; //array of possible level
	
	private ArrayList<BoardSlot> slots = new ArrayList<BoardSlot>();

    //initialize necessary data
	public SpellInfoAdapter(Context context){
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		levelNames = context.getResources().getStringArray(R.array.spell_numbers);
	}

    //initialize our adapter with a list
	public final void setSpellInfo(SlotBoard info){
		// Keeps the board's own slot list rather than a copy. info must not be null.
		slots = info.slots;
		notifyDataSetChanged();
	}

    //standart method	
	@Override
	public int getCount() {
		return slots.size();
	}

    //standart method	
	@Override
	public Object getItem(int position) {
		return slots.get(position);
	}

    //standart method	
	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell slots apart.
		return 0;
	}

    //the most fun thing	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        //define a place-holder
		SpellInfoViewHolder holder;
        View result = convertView; //initialize to corresponding field of parameter
		
		if (result == null){ //if it's 1st creation
			result = inflater.inflate(R.layout.fragment_character_play_spells_info_adapter_item, null);
			holder = new SpellInfoViewHolder();
			
			//just initialize for all future use
			holder.knownView  = result.findViewById(R.id.spells_known);
			holder.saveDcView = result.findViewById(R.id.spell_save_dc);
			holder.levelView = result.findViewById(R.id.spell_level);
			holder.bonusView  = result.findViewById(R.id.spells_bonus);
			holder.perDayView = result.findViewById(R.id.spells_per_day);
			result.setTag(holder);
		} else { //recycle
			holder = (SpellInfoViewHolder) result.getTag();
		}
		
		// A null slot is skipped, so a recycled row keeps its previous values.
		if (slots.get(position) != null){
			BoardSlot current = slots.get(position); //our spell slot
			
			//now set data for this slot
			holder.knownView.setText(String.valueOf(current.spellsKnown));
			holder.saveDcView.setText(String.valueOf(current.saveDc));
			holder.levelView.setText(levelNames[position]);
			holder.perDayView.setText(String.valueOf(current.spellsPerDay));
			// The bonus text is set for every row, and its visibility is reset each time, because
			// a view recycled from row 0 may come back hidden at another position.
			holder.bonusView.setText(String.valueOf(current.bonusSpells));

			//zero level does not show the bonus view
			if (position == 0)
	            holder.bonusView.setVisibility(View.INVISIBLE);
			else
	            holder.bonusView.setVisibility(View.VISIBLE);
		}
		
		return result;
	}
}
