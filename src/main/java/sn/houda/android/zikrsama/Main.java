/*
 * Shows a fixed, numbered list of zikr titles, each with a line of text beneath it, and opens the
 * chosen entry's page in ZikrActivity. onCreate first fills the zikrs list, then hands that same
 * list to MyAdapter, which draws the rows from it. onItemClick reads the same list at the clicked
 * position. The list's order therefore decides both the row numbers and which file opens. The list
 * is built once and never changed, so adapter positions and list indexes stay aligned.
 */
package sn.houda.android.zikrsama;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Main extends Activity  implements AdapterView.OnItemClickListener {

	ListView lv;
	/**
	 * Filled by setupZikrList before the adapter exists; MyAdapter and onItemClick both read this
	 * one list by position.
	 */
	ArrayList<ZikrObject> zikrs;
	TextView tv;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState);
    	// Must run before setContentView, since Android rejects window feature requests once
    	// content has been added.
    	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);

        // Has to come before the adapter is built, because MyAdapter keeps this list reference;
        // built later, the adapter would hold null and getCount would throw.
        setupZikrList();
       	lv = this.findViewById(R.id.listView1);
       	tv = this.findViewById(R.id.textView1);
       	lv.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.back));
       	
       	// Notice that we pass this Activity as the first argument, 
       	// which is the Context that contains all the resources for the application.
       	MyAdapter adapter = new MyAdapter(this, zikrs);
       	lv.setAdapter(adapter);
       	// The activity itself handles row taps through onItemClick.
       	lv.setOnItemClickListener(this);
    }
	
    protected void onResume() {
    	super.onResume();
    }
	
	// Populate ArrayList zikrs
	private void setupZikrList() {
		// t1 and t1ar are scratch variables, reassigned just before each add that uses them.
		String t1 = "OUVERTURE MAWLUD";
		String t1ar = "Tahni atû Rabbî î";
		
		// Each add appends one row, so the add order is the displayed numbering and the click
		// position; inserting an entry shifts every later number by one.
		zikrs = new ArrayList<ZikrObject>();
		zikrs.add(new ZikrObject(t1,t1ar,"OUVERTURE-MAWLUD.html"));
        
		zikrs.add(new ZikrObject("NÛRUL BASSAR", "Wa aleykum mine kulli khalqine salâmune", "NURUL-BASSAR.html"));
       	
		zikrs.add(new ZikrObject("HAMZIYA", "Salli Ya Rabbanâ wa salim alâ mane \t", "HAMZIYA.html"));

		zikrs.add(new ZikrObject("ZIKR HAOUSSA", "Wa salla Lâhu madâmane", "ZIKR-HAOUSSA.html"));

       	t1 = "ALFU SALLÂTI";
		t1ar = "Alfu Sallâti ma’a salâmi ";
		zikrs.add(new ZikrObject(t1,t1ar,"ALFU-SALLATI.html"));
		
       	zikrs.add(new ZikrObject("DANÂ FATADALÂ", "Danâ fatadalâ dûna kayfine fa inahû ", "DANA-FATADALA.html"));

		zikrs.add(new ZikrObject("MUHAMMADUL MUSTAFÂ", "Muhammadul Mustafâ awlâhu mawlâhû", "MUHAMMADUL-MUSTAFA.html"));

		zikrs.add(new ZikrObject("SÂRIMANE", "Sârimane was lal khawânî ", "SARIMANE.html"));

		zikrs.add(new ZikrObject("FA HÂZIHÎ SALÂMUNE", "Fa Hâzihî salâmune minnî ileyka", "FA-HAZIHI-SALAMUNE.html"));

		zikrs.add(new ZikrObject("HASBI BIHÎ", "Hasbî bihî wa bi Tâha ", "HASBI-BIHI.html"));

		zikrs.add(new ZikrObject("FA MADHU", "Fa madhu Shaykhi awrâdi ", "FA-MADHU.html"));

		zikrs.add(new ZikrObject("INA KHATMÂ", "Ina Khatmâl Anbiyâ’î ...", "INA-KHATMA.html"));

		t1 = "AS SALÂMU ALAYKA";
		t1ar = "As salâmu alayka ";
		zikrs.add(new ZikrObject(t1,t1ar,"AS-SALAMU-ALAYKA.html"));

		t1 = "SALLÂTUNE  ALÂ  IMÂMIL";
		t1ar = "Wa sallâtune alâ imâmil barayâ";
		zikrs.add(new ZikrObject(t1,t1ar,"SALLATUNE-ALA-IMAMIL-BARAYA.html"));

		t1 = "SAYRUL QALBI";
		t1ar = "Jamahta wa jûdan haybatan wa jalâlâ";
		zikrs.add(new ZikrObject(t1,t1ar,"SAYRUL-QALBI.html"));

		t1 = "MARHABANE BI SHAYKHI";
		t1ar = "Marhabane bi Shaykhi Tijâni aminâne";
		zikrs.add(new ZikrObject(t1,t1ar,"MARHABANE-BI-SHAYKHI-TIJANI.html"));

		t1 = "TÎBUL ANFÂSS";
		t1ar = "Khitâmu Lâhi rijâlu Lâhi";
		zikrs.add(new ZikrObject(t1,t1ar,"TIBUL-ANFASS.html"));

		t1 = "CHEIKHUL KULLIL AWLIYÂ";
		t1ar = "Barhâma, Barhâma Niasse...";
		zikrs.add(new ZikrObject(t1,t1ar,"CHEIKHUL-KULLIL-AWLIYA.html"));

		t1 = "RIHLA KUNÂKIRIYA";
		t1ar = "Hamdane li mane fi zikrihi qul sîru";
		zikrs.add(new ZikrObject(t1,t1ar,"RIHLA-KUNAKIRIYA.html"));

		t1 = "HARFUL ALIF";
		t1ar = "Hayyun qâdirun Allâh";
		zikrs.add(new ZikrObject(t1,t1ar,"HARFUL-ALIF.html"));

		t1 = "HARFUL RÂ’I";
		t1ar = "Jahaltuka yâ khayral anâmi safîrane";
		zikrs.add(new ZikrObject(t1,t1ar,"HARFUL-RAI.html"));

		t1 = "HARFUL AYNI";
		t1ar = "Aleyhi sallâtu lâhi suma salâmuhu";
		zikrs.add(new ZikrObject(t1,t1ar,"HARFUL-AYNI.html"));

		t1 = "HARFUL QÄF";
		t1ar = "Bi Hâri Hirâ’ine qad atathu Rissâlatune ";
		zikrs.add(new ZikrObject(t1,t1ar,"HARFUL-QAF.html"));

		t1 = "HARFUL HÂ’I WAL LÂM";
		t1ar = "Lâ ilâha ila lâh - Muhammada Rassûlulâh";
		zikrs.add(new ZikrObject(t1,t1ar,"HARFUL-HAI-LAM.html"));

		t1 = "HARFUL LÂM";
		t1ar = "Yuhayiju afkâri li madhil muzamil";
		zikrs.add(new ZikrObject(t1,t1ar,"HARFUL-LAM.html"));

		t1 = "HARFUL YÂ";
		t1ar = "Wussûlul jamî’il mâssikina bi habliyâ ";
		zikrs.add(new ZikrObject(t1,t1ar,"HARFUL-YA.html"));

		t1 = "HARFUL HAMZA";
		t1ar = "Urîtu bi khayri khalqi khayra marâ’i ";
		zikrs.add(new ZikrObject(t1,t1ar,"HARFUL-HAMZA.html"));

		t1 = "AL BURDA";
		t1ar = "Mawlâyâ salli wa salim dâ’imane abâdane";
		zikrs.add(new ZikrObject(t1,t1ar,"AL-BURDA.html"));

		// Same second line as the entry above; duplicates are harmless because rows are picked by
		// position, not by text.
		t1 = "IMÂMUL BUSSÎRI";
		t1ar = "Mawlâyâ salli wa salim dâ’imane abâdane";
		zikrs.add(new ZikrObject(t1,t1ar,"IMAMUL-BUSSIRI.html"));

		t1 = "JABRUL KASSRI";
		t1ar = "Qad châba chawqu Nabiyyil Mustafâ adami";
		zikrs.add(new ZikrObject(t1,t1ar,"JABRUL-KASSRI.html"));

		t1 = "AL SIRRUL AKBAR";
		t1ar = "Ahisse ahisse yâ muhissal kawni li karabî";
		zikrs.add(new ZikrObject(t1,t1ar,"SIRRUL-AKBAR.html"));

		t1 = "AHLAN BI CHAHRI MAWLIDÎ";
		t1ar = "Ahlan bi chahri mawlidî";
		zikrs.add(new ZikrObject(t1,t1ar,"AHLAN-BI-CHAHRI-MAWLIDI.html"));

		t1 = "AL FAYDIL AHMADI";
		t1ar = "Abadañ tafûhu bimadhikal afwâhu";
		zikrs.add(new ZikrObject(t1,t1ar,"AL-FAYDIL-AHMADI.html"));

		t1 = "FALÂBUDA";
		t1ar = "Rabbi lâ ilâha ila Lâh (2)";
		zikrs.add(new ZikrObject(t1,t1ar,"FALABUDA.html"));

		t1 = "MÎMIYA";
		t1ar = "Al hamdu lilâhi zil ijâdi wa qidami";
		zikrs.add(new ZikrObject(t1,t1ar,"MIMIYA.html"));
		
	}
	
    private void toast(String s) {
    	// LENGTH_LONG keeps the message up for the platform's long duration.
    	Toast.makeText(this,s,Toast.LENGTH_LONG).show();
    }

	/**
	 * position is the zero-based index into zikrs, matching the index MyAdapter used to draw the
	 * row.
	 */
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		ZikrObject zikr = zikrs.get(position);
		if (zikr == null) {
			toast("pb recupération zikr dans la liste");
		}
		else {	
			String filename = zikr.getFilename();
			try {			
			    Bundle bundle = new Bundle();
			    // The key "zikr" must match the key ZikrActivity reads with getString.
			    bundle.putString("zikr", filename);
			    
				Intent intent = new Intent(this, ZikrActivity.class);
				intent.putExtras(bundle);
				startActivity(intent);
			}
			catch (Exception e) {
				e.printStackTrace();
				toast("pb appel seconde activite");
			}
		}
		
	}

	// Adapter feeding the zikr list into the ListView.
	// A ViewHolder class holds the views of each row,
	// so we don't have to look up the inflated views again during scrolling
    public class MyAdapter extends BaseAdapter {
        private LayoutInflater myInflater;
        private ArrayList<ZikrObject> zikrs;
        
        /**
         * Stores the caller's list reference, not a copy, so the adapter and the activity read the
         * same entries.
         */
        public MyAdapter(Context context, ArrayList<ZikrObject> zikrs) {
            myInflater = LayoutInflater.from(context);
            this.zikrs = zikrs;
        }
        
        // The number of items in the list is defined by the array passed in 
        // through the constructor.
        public int getCount() {
            return zikrs.size();
        }
        
        public Object getItem(int item) {
            return zikrs.get(item);
        }
        
        public long getItemId(int position) {
            // The id is just the position, since entries carry no id of their own.
            return position;
        }

        /* 
         * Builds the view of each item in the list.
         */
         public View getView(int pos, View convertView, ViewGroup parent) {
             ViewHolder holder;
            
             // reusing convertView rather than always inflate
             if (convertView == null) {
                 // Inflated with no parent, so the row layout's root layout params are not
                 // applied.
                 convertView = myInflater.inflate(R.layout.zikr_item, null);
                 holder = new ViewHolder();
                 holder.name = convertView.findViewById(R.id.tv_name);
                 holder.desc = convertView.findViewById(R.id.tv_desc); 
                 // The tag carries the holder, so a recycled row can recover its TextViews without
                 // searching again.
                 convertView.setTag(holder);
             } else {
                 holder = (ViewHolder) convertView.getTag();
             }
             
             // pos is zero-based, so pos 0 shows as "1. " and pos 4 as "5. ".
             String stringPosition = String.valueOf(pos + 1) + ". ";
             holder.name.setText(stringPosition + zikrs.get(pos).name);
             holder.desc.setText(zikrs.get(pos).description);
            
             return convertView;
         }
        
         /*
          * Utility class: it holds all the views we need, rather than calling findViewById() 
          * on every row—which is inefficient. 
          * findViewById() can become expensive as the object becomes more complex—rows with images, 
          * dynamic text, and nested or multiple sub-views within each composite object tend to benefit 
          * from holders more than simple, lightweight rows.
          */
         public class ViewHolder {
             TextView name;
             TextView desc;
         }
    }

}
