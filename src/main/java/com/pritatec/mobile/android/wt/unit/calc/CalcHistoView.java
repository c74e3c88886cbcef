/*
 * Shows saved history as a scrolling column of 100 EntityH rows inside a box sized from the
 * screen. The constructor sizes the box, builds the rows and lays them out, then init copies
 * UnitActivity.DBC._Histories() into cbh.histories and gives row i entry i. Each row reports its
 * commands to this view, which passes them on to the listener set through setCommandListener.
 */
package com.pritatec.mobile.android.wt.unit.calc;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.ShareCtrl;
import com.pritatec.mobile.android.wt.unit.UnitActivity;

public class CalcHistoView extends LinearLayout implements CommandListener {
  private ShareCtrl SC;
  Context C;
  CalcBasicHeader cbh;
  private int width, height;
  private CommandListener listener;
  private EntityH[] entities;
  private ScrollView SV;
  
  public CalcHistoView (CalcBasicHeader h){
    super(h.C);
    cbh=h;
    C=cbh.C;
    SC=UnitActivity.SC;
    setupLayoutInfo();
    mkComponents();
    addView(arrangeComponents());
    init();
  }
  /**
   * In portrait the box is 0.8 of the screen width wide and 1.1 of it tall; for example, a width
   * of 720 gives 576 by 792. Landscape builds the box from the screen height the other way round.
   */
  private void setupLayoutInfo(){
    if (SC.vertical){
      height = (int)(Inf.screenSize.width*1.1);
      width= (int)(Inf.screenSize.width*0.8);
    }else{ 
      width = (int)(Inf.screenSize.height*1.1);
      height = (int)(Inf.screenSize.height*0.8);
    }
  }

  /**
   * The history array must hold at least as many entries as there are rows, 100 in all.
   */
  public void init(){
    cbh.histories = UnitActivity.DBC._Histories();
    for (int i=0; i<entities.length; i++)entities[i].setEntityInfo(cbh.histories[i]);
  }

  public void mkComponents(){
    entities = new EntityH[100];
    for (int i=0; i<entities.length; i++){ 
      entities[i] = new EntityH(this);
      // Each row gets the whole row array and its own index.
      entities[i].setSiblings(entities,i);
      entities[i].setCommandListener(this);
    }
  }
  private LinearLayout arrangeComponents(){
    LinearLayout U1 = new LinearLayout(C);
    U1.setOrientation(LinearLayout.VERTICAL);
    LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    for (int i=0; i<entities.length; i++)U1.addView(entities[i], lp);
    SV = new ScrollView(C);
    SV.setVerticalScrollBarEnabled(true);
    LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    SV.addView(U1, lp2);
    LinearLayout p = new LinearLayout(C);
    lp = new LayoutParams(width, height);
    p.addView(SV, lp);
    return p;
  }
  
  public void setCommandListener(CommandListener l){
    listener = l;
  }
  /**
   * Always returns true, whether or not a listener is set.
   */
  public boolean commandPerformed(int n){
    if (listener!=null)listener.commandPerformed(n);
    return true;
  }
}
