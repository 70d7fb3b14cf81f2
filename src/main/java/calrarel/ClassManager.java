package calrarel;

import com.mg.ola.me.main.OlaMEMIDlet;
import com.mg.ola.me.main.b;

import unnamed.ad;
import unnamed.ak;
import unnamed.an;
import unnamed.ay;
import unnamed.az;
import unnamed.ba;
import unnamed.baa;
import unnamed.bac;
import unnamed.bam;
import unnamed.ban;
import unnamed.baq;
import unnamed.bar;
import unnamed.bb;
import unnamed.bbm;
import unnamed.bbo;
import unnamed.bcc;
import unnamed.bcg;
import unnamed.bci;
import unnamed.bdo;
import unnamed.bdp;
import unnamed.bdq;
import unnamed.bds;
import unnamed.bdt;
import unnamed.bdw;
import unnamed.bdz;
import unnamed.beb;
import unnamed.bej;
import unnamed.bex;
import unnamed.bez;
import unnamed.bfe;
import unnamed.bfi;
import unnamed.bfj;
import unnamed.bfk;
import unnamed.bfl;
import unnamed.bfn;
import unnamed.bfo;
import unnamed.bfp;
import unnamed.bfq;
import unnamed.bfr;
import unnamed.bfs;
import unnamed.bft;
import unnamed.bfv;
import unnamed.bfw;
import unnamed.bfz;
import unnamed.bge;
import unnamed.bgf;
import unnamed.bgg;
import unnamed.bgh;
import unnamed.bgj;
import unnamed.bgk;
import unnamed.bgv;
import unnamed.bgx;
import unnamed.bgy;
import unnamed.bgz;
import unnamed.bha;
import unnamed.bhb;
import unnamed.bhw;
import unnamed.bin;
import unnamed.biu;
import unnamed.bj;
import unnamed.bjf;
import unnamed.bjg;
import unnamed.bjh;
import unnamed.bjj;
import unnamed.bjk;
import unnamed.bjm;
import unnamed.bjn;
import unnamed.bjo;
import unnamed.bjp;
import unnamed.bjs;
import unnamed.bjt;
import unnamed.bju;
import unnamed.bjz;
import unnamed.bk;
import unnamed.bl;
import unnamed.bp;
import unnamed.by;
import unnamed.ce;
import unnamed.cl;
import unnamed.cr;
import unnamed.cw;
import unnamed.cy;
import unnamed.db;
import unnamed.dp;
import unnamed.ds;
import unnamed.dt;
import unnamed.e;
import unnamed.ee;
import unnamed.ef;
import unnamed.eh;
import unnamed.ei;
import unnamed.ej;
import unnamed.eo;
import unnamed.eu;
import unnamed.ev;
import unnamed.ew;
import unnamed.ez;
import unnamed.f;
import unnamed.fl;
import unnamed.fr;
import unnamed.fs;
import unnamed.ft;
import unnamed.fu;
import unnamed.g;
import unnamed.gf;
import unnamed.gg;
import unnamed.gh;
import unnamed.gk;
import unnamed.gt;
import unnamed.gx;
import unnamed.h;
import unnamed.ha;
import unnamed.hc;
import unnamed.hl;
import unnamed.hs;
import unnamed.hu;
import unnamed.hw;
import unnamed.i;
import unnamed.if_;
import unnamed.ik;
import unnamed.im;
import unnamed.io;
import unnamed.iy;
import unnamed.iz;
import unnamed.jb;
import unnamed.jc;
import unnamed.jx;
import unnamed.jz;
import unnamed.km;
import unnamed.kq;
import unnamed.ks;
import unnamed.lx;
import unnamed.ly;
import unnamed.lz;
import unnamed.ma;
import unnamed.mb;
import unnamed.me;
import unnamed.mh;
import unnamed.mj;
import unnamed.mr;
import unnamed.ne;
import unnamed.ng;
import unnamed.nl;
import unnamed.np;
import unnamed.nq;
import unnamed.nr;
import unnamed.ns;
import unnamed.nu;
import unnamed.nv;
import unnamed.nw;
import unnamed.nx;
import unnamed.ny;
import unnamed.nz;
import unnamed.o;
import unnamed.ob;
import unnamed.oc;
import unnamed.of;
import unnamed.ok;
import unnamed.ol;
import unnamed.om;
import unnamed.on;
import unnamed.op;
import unnamed.oq;
import unnamed.pa;
import unnamed.pc;
import unnamed.pd;
import unnamed.pe;
import unnamed.pf;
import unnamed.pg;
import unnamed.qa;
import unnamed.qr;
import unnamed.qy;
import unnamed.ri;
import unnamed.rj;
import unnamed.rk;
import unnamed.rm;
import unnamed.rn;
import unnamed.rp;
import unnamed.rq;
import unnamed.rt;
import unnamed.s;
import unnamed.se;
import unnamed.sf;
import unnamed.sh;
import unnamed.si;
import unnamed.sq;
import unnamed.sr;
import unnamed.ss;
import unnamed.sw;
import unnamed.t;
import unnamed.tf;
import unnamed.tm;
import unnamed.tt;
import unnamed.tz;
import unnamed.u;
import unnamed.ue;
import unnamed.ug;
import unnamed.uk;
import unnamed.uy;
import unnamed.vb;
import unnamed.vc;
import unnamed.vj;
import unnamed.vo;
import unnamed.vp;
import unnamed.vr;
import unnamed.vs;
import unnamed.vt;
import unnamed.vy;
import unnamed.we;
import unnamed.wf;
import unnamed.wg;
import unnamed.wj;
import unnamed.wk;
import unnamed.ww;
import unnamed.x;
import unnamed.xc;
import unnamed.xd;
import unnamed.xe;
import unnamed.xf;
import unnamed.xl;
import unnamed.xr;
import unnamed.xs;
import unnamed.xt;
import unnamed.xw;
import unnamed.y;
import unnamed.yf;
import unnamed.yj;
import unnamed.ym;
import unnamed.yn;
import unnamed.yp;
import unnamed.yy;
import unnamed.z;
import unnamed.zf;
import unnamed.zh;
import unnamed.zj;
import unnamed.zn;
import unnamed.zt;
import unnamed.zy;

/**
 * Static dispatcher that maps a runtime class name to a direct call on that class's static reset
 * or cleaning hook. It is declared abstract and holds only static methods, so it is used without
 * ever being instantiated. Each name is spelled out as a literal and bound to a statically
 * imported class, so every class listed here has to exist at compile time with both static hook
 * methods; removing a class means removing its branch from both methods.
 */
public abstract class ClassManager {

  /**
   * Reinitializes the static state of a class.
   * This is done by invoking <class_name>.staticClinitSuperClone().
   * Unknown names are ignored.
   * @param className runtime name of the class to reinitialize.
   */
  public static void reinitClass(String className) {
    // className is dereferenced before any comparison, so a null name throws NullPointerException
    // instead of falling through to the no-op case. Matching uses String.equals, so it is exact
    // and case-sensitive: "AK" or " ak" matches nothing and the call silently does nothing.
    if (className.equals("ak")) {
      // Only the first branch whose literal equals the name runs; the names are all distinct, so
      // at most one hook is invoked per call and the order of the branches does not change the
      // result.
      ak.staticClinitSuperClone();
    } else if (className.equals("an")) {
      // Branches are tested one after another, so a name near the end of the chain costs one
      // string comparison per earlier branch; a name that matches nothing costs a comparison
      // against every literal before returning.
      an.staticClinitSuperClone();
    } else if (className.equals("ay")) {
      ay.staticClinitSuperClone();
    } else if (className.equals("az")) {
      az.staticClinitSuperClone();
    } else if (className.equals("ba")) {
      ba.staticClinitSuperClone();
    } else if (className.equals("bb")) {
      bb.staticClinitSuperClone();
    } else if (className.equals("bj")) {
      bj.staticClinitSuperClone();
    } else if (className.equals("bk")) {
      bk.staticClinitSuperClone();
    } else if (className.equals("bl")) {
      bl.staticClinitSuperClone();
    } else if (className.equals("bp")) {
      bp.staticClinitSuperClone();
    } else if (className.equals("by")) {
      by.staticClinitSuperClone();
    } else if (className.equals("ce")) {
      ce.staticClinitSuperClone();
    } else if (className.equals("cl")) {
      cl.staticClinitSuperClone();
    } else if (className.equals("cr")) {
      cr.staticClinitSuperClone();
    } else if (className.equals("cw")) {
      cw.staticClinitSuperClone();
    } else if (className.equals("cy")) {
      cy.staticClinitSuperClone();
    } else if (className.equals("db")) {
      db.staticClinitSuperClone();
    } else if (className.equals("dp")) {
      dp.staticClinitSuperClone();
    } else if (className.equals("ds")) {
      ds.staticClinitSuperClone();
    } else if (className.equals("dt")) {
      dt.staticClinitSuperClone();
    } else if (className.equals("e")) {
      // Single-letter names such as "e", "f", "g", "h", "i", "o", "s", "t", "u", "x", "y" and "z"
      // are matched exactly as well, so they never catch longer names that merely start with the
      // same letter.
      e.staticClinitSuperClone();
    } else if (className.equals("ee")) {
      ee.staticClinitSuperClone();
    } else if (className.equals("ef")) {
      ef.staticClinitSuperClone();
    } else if (className.equals("eh")) {
      eh.staticClinitSuperClone();
    } else if (className.equals("ei")) {
      ei.staticClinitSuperClone();
    } else if (className.equals("ej")) {
      ej.staticClinitSuperClone();
    } else if (className.equals("eo")) {
      eo.staticClinitSuperClone();
    } else if (className.equals("eu")) {
      eu.staticClinitSuperClone();
    } else if (className.equals("ev")) {
      ev.staticClinitSuperClone();
    } else if (className.equals("ew")) {
      ew.staticClinitSuperClone();
    } else if (className.equals("ez")) {
      ez.staticClinitSuperClone();
    } else if (className.equals("f")) {
      f.staticClinitSuperClone();
    } else if (className.equals("fl")) {
      fl.staticClinitSuperClone();
    } else if (className.equals("fr")) {
      fr.staticClinitSuperClone();
    } else if (className.equals("fs")) {
      fs.staticClinitSuperClone();
    } else if (className.equals("ft")) {
      ft.staticClinitSuperClone();
    } else if (className.equals("fu")) {
      fu.staticClinitSuperClone();
    } else if (className.equals("g")) {
      g.staticClinitSuperClone();
    } else if (className.equals("gf")) {
      gf.staticClinitSuperClone();
    } else if (className.equals("gg")) {
      gg.staticClinitSuperClone();
    } else if (className.equals("gh")) {
      gh.staticClinitSuperClone();
    } else if (className.equals("gk")) {
      gk.staticClinitSuperClone();
    } else if (className.equals("gt")) {
      gt.staticClinitSuperClone();
    } else if (className.equals("gx")) {
      gx.staticClinitSuperClone();
    } else if (className.equals("h")) {
      h.staticClinitSuperClone();
    } else if (className.equals("ha")) {
      ha.staticClinitSuperClone();
    } else if (className.equals("hc")) {
      hc.staticClinitSuperClone();
    } else if (className.equals("hl")) {
      hl.staticClinitSuperClone();
    } else if (className.equals("hs")) {
      hs.staticClinitSuperClone();
    } else if (className.equals("hu")) {
      hu.staticClinitSuperClone();
    } else if (className.equals("hw")) {
      hw.staticClinitSuperClone();
    } else if (className.equals("i")) {
      // The runtime name "if" is a Java keyword and cannot be a class identifier in source, so
      // this branch deliberately maps the string "if" to the class if_. Callers must pass "if",
      // not "if_"; the latter matches no branch and is ignored.
      i.staticClinitSuperClone();
    } else if (className.equals("if")) {
      if_.staticClinitSuperClone();
    } else if (className.equals("ik")) {
      ik.staticClinitSuperClone();
    } else if (className.equals("im")) {
      im.staticClinitSuperClone();
    } else if (className.equals("io")) {
      io.staticClinitSuperClone();
    } else if (className.equals("iy")) {
      iy.staticClinitSuperClone();
    } else if (className.equals("iz")) {
      iz.staticClinitSuperClone();
    } else if (className.equals("jb")) {
      jb.staticClinitSuperClone();
    } else if (className.equals("jc")) {
      jc.staticClinitSuperClone();
    } else if (className.equals("jx")) {
      jx.staticClinitSuperClone();
    } else if (className.equals("jz")) {
      jz.staticClinitSuperClone();
    } else if (className.equals("km")) {
      km.staticClinitSuperClone();
    } else if (className.equals("kq")) {
      kq.staticClinitSuperClone();
    } else if (className.equals("ks")) {
      ks.staticClinitSuperClone();
    } else if (className.equals("lx")) {
      lx.staticClinitSuperClone();
    } else if (className.equals("ly")) {
      ly.staticClinitSuperClone();
    } else if (className.equals("lz")) {
      lz.staticClinitSuperClone();
    } else if (className.equals("ma")) {
      ma.staticClinitSuperClone();
    } else if (className.equals("mb")) {
      mb.staticClinitSuperClone();
    } else if (className.equals("me")) {
      me.staticClinitSuperClone();
    } else if (className.equals("mh")) {
      mh.staticClinitSuperClone();
    } else if (className.equals("mj")) {
      mj.staticClinitSuperClone();
    } else if (className.equals("mr")) {
      mr.staticClinitSuperClone();
    } else if (className.equals("ne")) {
      ne.staticClinitSuperClone();
    } else if (className.equals("ng")) {
      ng.staticClinitSuperClone();
    } else if (className.equals("nl")) {
      nl.staticClinitSuperClone();
    } else if (className.equals("np")) {
      np.staticClinitSuperClone();
    } else if (className.equals("nq")) {
      nq.staticClinitSuperClone();
    } else if (className.equals("nr")) {
      nr.staticClinitSuperClone();
    } else if (className.equals("ns")) {
      ns.staticClinitSuperClone();
    } else if (className.equals("nu")) {
      nu.staticClinitSuperClone();
    } else if (className.equals("nv")) {
      nv.staticClinitSuperClone();
    } else if (className.equals("nw")) {
      nw.staticClinitSuperClone();
    } else if (className.equals("nx")) {
      nx.staticClinitSuperClone();
    } else if (className.equals("ny")) {
      ny.staticClinitSuperClone();
    } else if (className.equals("nz")) {
      nz.staticClinitSuperClone();
    } else if (className.equals("o")) {
      o.staticClinitSuperClone();
    } else if (className.equals("ob")) {
      ob.staticClinitSuperClone();
    } else if (className.equals("oc")) {
      oc.staticClinitSuperClone();
    } else if (className.equals("of")) {
      of.staticClinitSuperClone();
    } else if (className.equals("ok")) {
      ok.staticClinitSuperClone();
    } else if (className.equals("ol")) {
      ol.staticClinitSuperClone();
    } else if (className.equals("om")) {
      om.staticClinitSuperClone();
    } else if (className.equals("on")) {
      on.staticClinitSuperClone();
    } else if (className.equals("op")) {
      op.staticClinitSuperClone();
    } else if (className.equals("oq")) {
      oq.staticClinitSuperClone();
    } else if (className.equals("pa")) {
      pa.staticClinitSuperClone();
    } else if (className.equals("pc")) {
      pc.staticClinitSuperClone();
    } else if (className.equals("pd")) {
      pd.staticClinitSuperClone();
    } else if (className.equals("pe")) {
      pe.staticClinitSuperClone();
    } else if (className.equals("pf")) {
      pf.staticClinitSuperClone();
    } else if (className.equals("pg")) {
      pg.staticClinitSuperClone();
    } else if (className.equals("qa")) {
      qa.staticClinitSuperClone();
    } else if (className.equals("qr")) {
      qr.staticClinitSuperClone();
    } else if (className.equals("qy")) {
      qy.staticClinitSuperClone();
    } else if (className.equals("ri")) {
      ri.staticClinitSuperClone();
    } else if (className.equals("rj")) {
      rj.staticClinitSuperClone();
    } else if (className.equals("rk")) {
      rk.staticClinitSuperClone();
    } else if (className.equals("rm")) {
      rm.staticClinitSuperClone();
    } else if (className.equals("rn")) {
      rn.staticClinitSuperClone();
    } else if (className.equals("rp")) {
      rp.staticClinitSuperClone();
    } else if (className.equals("s")) {
      s.staticClinitSuperClone();
    } else if (className.equals("t")) {
      t.staticClinitSuperClone();
    } else if (className.equals("u")) {
      u.staticClinitSuperClone();
    } else if (className.equals("x")) {
      x.staticClinitSuperClone();
    } else if (className.equals("y")) {
      y.staticClinitSuperClone();
    } else if (className.equals("z")) {
      z.staticClinitSuperClone();
    } else if (className.equals("com.mg.ola.me.main.OlaMEMIDlet")) {
      OlaMEMIDlet.staticClinitSuperClone();
    } else if (className.equals("ad")) {
      ad.staticClinitSuperClone();
    } else if (className.equals("rq")) {
      rq.staticClinitSuperClone();
    } else if (className.equals("rt")) {
      rt.staticClinitSuperClone();
    } else if (className.equals("se")) {
      se.staticClinitSuperClone();
    } else if (className.equals("sf")) {
      sf.staticClinitSuperClone();
    } else if (className.equals("sh")) {
      sh.staticClinitSuperClone();
    } else if (className.equals("si")) {
      si.staticClinitSuperClone();
    } else if (className.equals("sq")) {
      sq.staticClinitSuperClone();
    } else if (className.equals("sr")) {
      sr.staticClinitSuperClone();
    } else if (className.equals("ss")) {
      ss.staticClinitSuperClone();
    } else if (className.equals("sw")) {
      sw.staticClinitSuperClone();
    } else if (className.equals("tf")) {
      tf.staticClinitSuperClone();
    } else if (className.equals("tm")) {
      tm.staticClinitSuperClone();
    } else if (className.equals("tt")) {
      tt.staticClinitSuperClone();
    } else if (className.equals("tz")) {
      tz.staticClinitSuperClone();
    } else if (className.equals("ue")) {
      ue.staticClinitSuperClone();
    } else if (className.equals("ug")) {
      ug.staticClinitSuperClone();
    } else if (className.equals("uk")) {
      uk.staticClinitSuperClone();
    } else if (className.equals("uy")) {
      uy.staticClinitSuperClone();
    } else if (className.equals("vb")) {
      vb.staticClinitSuperClone();
    } else if (className.equals("vc")) {
      vc.staticClinitSuperClone();
    } else if (className.equals("vj")) {
      vj.staticClinitSuperClone();
    } else if (className.equals("vo")) {
      vo.staticClinitSuperClone();
    } else if (className.equals("vp")) {
      vp.staticClinitSuperClone();
    } else if (className.equals("vr")) {
      vr.staticClinitSuperClone();
    } else if (className.equals("vs")) {
      vs.staticClinitSuperClone();
    } else if (className.equals("vt")) {
      vt.staticClinitSuperClone();
    } else if (className.equals("vy")) {
      vy.staticClinitSuperClone();
    } else if (className.equals("we")) {
      we.staticClinitSuperClone();
    } else if (className.equals("wf")) {
      wf.staticClinitSuperClone();
    } else if (className.equals("wg")) {
      wg.staticClinitSuperClone();
    } else if (className.equals("wj")) {
      wj.staticClinitSuperClone();
    } else if (className.equals("wk")) {
      wk.staticClinitSuperClone();
    } else if (className.equals("ww")) {
      ww.staticClinitSuperClone();
    } else if (className.equals("xc")) {
      xc.staticClinitSuperClone();
    } else if (className.equals("xd")) {
      xd.staticClinitSuperClone();
    } else if (className.equals("xe")) {
      xe.staticClinitSuperClone();
    } else if (className.equals("xf")) {
      xf.staticClinitSuperClone();
    } else if (className.equals("xl")) {
      xl.staticClinitSuperClone();
    } else if (className.equals("xr")) {
      xr.staticClinitSuperClone();
    } else if (className.equals("xs")) {
      xs.staticClinitSuperClone();
    } else if (className.equals("xt")) {
      xt.staticClinitSuperClone();
    } else if (className.equals("xw")) {
      xw.staticClinitSuperClone();
    } else if (className.equals("yf")) {
      yf.staticClinitSuperClone();
    } else if (className.equals("yj")) {
      yj.staticClinitSuperClone();
    } else if (className.equals("ym")) {
      ym.staticClinitSuperClone();
    } else if (className.equals("yn")) {
      yn.staticClinitSuperClone();
    } else if (className.equals("yp")) {
      yp.staticClinitSuperClone();
    } else if (className.equals("yy")) {
      yy.staticClinitSuperClone();
    } else if (className.equals("zf")) {
      zf.staticClinitSuperClone();
    } else if (className.equals("zh")) {
      zh.staticClinitSuperClone();
    } else if (className.equals("zj")) {
      zj.staticClinitSuperClone();
    } else if (className.equals("zn")) {
      zn.staticClinitSuperClone();
    } else if (className.equals("zt")) {
      zt.staticClinitSuperClone();
    } else if (className.equals("zy")) {
      zy.staticClinitSuperClone();
    } else if (className.equals("baa")) {
      baa.staticClinitSuperClone();
    } else if (className.equals("bac")) {
      bac.staticClinitSuperClone();
    } else if (className.equals("bam")) {
      bam.staticClinitSuperClone();
    } else if (className.equals("ban")) {
      ban.staticClinitSuperClone();
    } else if (className.equals("baq")) {
      baq.staticClinitSuperClone();
    } else if (className.equals("bar")) {
      bar.staticClinitSuperClone();
    } else if (className.equals("bbm")) {
      bbm.staticClinitSuperClone();
    } else if (className.equals("bbo")) {
      bbo.staticClinitSuperClone();
    } else if (className.equals("bcc")) {
      bcc.staticClinitSuperClone();
    } else if (className.equals("bcg")) {
      bcg.staticClinitSuperClone();
    } else if (className.equals("bci")) {
      bci.staticClinitSuperClone();
    } else if (className.equals("bdo")) {
      bdo.staticClinitSuperClone();
    } else if (className.equals("bdp")) {
      bdp.staticClinitSuperClone();
    } else if (className.equals("bdq")) {
      bdq.staticClinitSuperClone();
    } else if (className.equals("bds")) {
      bds.staticClinitSuperClone();
    } else if (className.equals("bdt")) {
      bdt.staticClinitSuperClone();
    } else if (className.equals("bdw")) {
      bdw.staticClinitSuperClone();
    } else if (className.equals("bdz")) {
      bdz.staticClinitSuperClone();
    } else if (className.equals("beb")) {
      beb.staticClinitSuperClone();
    } else if (className.equals("bej")) {
      bej.staticClinitSuperClone();
    } else if (className.equals("bex")) {
      bex.staticClinitSuperClone();
    } else if (className.equals("bez")) {
      bez.staticClinitSuperClone();
    } else if (className.equals("bfe")) {
      bfe.staticClinitSuperClone();
    } else if (className.equals("bfi")) {
      bfi.staticClinitSuperClone();
    } else if (className.equals("bfj")) {
      bfj.staticClinitSuperClone();
    } else if (className.equals("bfk")) {
      bfk.staticClinitSuperClone();
    } else if (className.equals("bfl")) {
      bfl.staticClinitSuperClone();
    } else if (className.equals("bfn")) {
      bfn.staticClinitSuperClone();
    } else if (className.equals("bfo")) {
      bfo.staticClinitSuperClone();
    } else if (className.equals("bfp")) {
      bfp.staticClinitSuperClone();
    } else if (className.equals("bfq")) {
      bfq.staticClinitSuperClone();
    } else if (className.equals("bfr")) {
      bfr.staticClinitSuperClone();
    } else if (className.equals("bfs")) {
      bfs.staticClinitSuperClone();
    } else if (className.equals("bft")) {
      bft.staticClinitSuperClone();
    } else if (className.equals("bfv")) {
      bfv.staticClinitSuperClone();
    } else if (className.equals("bfw")) {
      bfw.staticClinitSuperClone();
    } else if (className.equals("bfz")) {
      bfz.staticClinitSuperClone();
    } else if (className.equals("bge")) {
      bge.staticClinitSuperClone();
    } else if (className.equals("bgf")) {
      bgf.staticClinitSuperClone();
    } else if (className.equals("bgg")) {
      bgg.staticClinitSuperClone();
    } else if (className.equals("bgh")) {
      bgh.staticClinitSuperClone();
    } else if (className.equals("bgj")) {
      bgj.staticClinitSuperClone();
    } else if (className.equals("bgk")) {
      bgk.staticClinitSuperClone();
    } else if (className.equals("bgv")) {
      bgv.staticClinitSuperClone();
    } else if (className.equals("bgx")) {
      bgx.staticClinitSuperClone();
    } else if (className.equals("bgy")) {
      bgy.staticClinitSuperClone();
    } else if (className.equals("bgz")) {
      bgz.staticClinitSuperClone();
    } else if (className.equals("bha")) {
      bha.staticClinitSuperClone();
    } else if (className.equals("bhb")) {
      bhb.staticClinitSuperClone();
    } else if (className.equals("bhw")) {
      bhw.staticClinitSuperClone();
    } else if (className.equals("bin")) {
      bin.staticClinitSuperClone();
    } else if (className.equals("biu")) {
      biu.staticClinitSuperClone();
    } else if (className.equals("bjf")) {
      bjf.staticClinitSuperClone();
    } else if (className.equals("bjg")) {
      bjg.staticClinitSuperClone();
    } else if (className.equals("bjh")) {
      bjh.staticClinitSuperClone();
    } else if (className.equals("bjj")) {
      bjj.staticClinitSuperClone();
    } else if (className.equals("bjk")) {
      bjk.staticClinitSuperClone();
    } else if (className.equals("bjm")) {
      bjm.staticClinitSuperClone();
    } else if (className.equals("bjn")) {
      bjn.staticClinitSuperClone();
    } else if (className.equals("bjo")) {
      bjo.staticClinitSuperClone();
    } else if (className.equals("bjp")) {
      bjp.staticClinitSuperClone();
    } else if (className.equals("bjs")) {
      bjs.staticClinitSuperClone();
    } else if (className.equals("bjt")) {
      bjt.staticClinitSuperClone();
    } else if (className.equals("bju")) {
      bju.staticClinitSuperClone();
    } else if (className.equals("com.mg.ola.me.main.b")) {
      b.staticClinitSuperClone();
    } else if (className.equals("bjz")) {
      bjz.staticClinitSuperClone();
    }
  }

  /**
   * Executes the static cleaning routine of a class.
   * This is done by invoking <class_name>.staticSuperCleaningRoutine().
   * Unknown names are ignored.
   * @param className runtime name of the class to clean.
   */
  public static void cleanClass(String className) {
    // Same exact-match rules as reinitClass apply here: a null name throws NullPointerException,
    // comparison is case-sensitive, and at most one hook is called. This list of names mirrors the
    // one in reinitClass branch for branch, and the two must be kept in step, otherwise a class
    // could be cleaned but never reinitialized, or the other way round.
    if (className.equals("ak")) {
      // Only the class named is cleaned. Nothing here cascades to superclasses or to other
      // classes, so a caller that needs several classes cleaned must call this method once for
      // each name.
      ak.staticSuperCleaningRoutine();
    } else if (className.equals("an")) {
      an.staticSuperCleaningRoutine();
    } else if (className.equals("ay")) {
      ay.staticSuperCleaningRoutine();
    } else if (className.equals("az")) {
      az.staticSuperCleaningRoutine();
    } else if (className.equals("ba")) {
      ba.staticSuperCleaningRoutine();
    } else if (className.equals("bb")) {
      bb.staticSuperCleaningRoutine();
    } else if (className.equals("bj")) {
      bj.staticSuperCleaningRoutine();
    } else if (className.equals("bk")) {
      bk.staticSuperCleaningRoutine();
    } else if (className.equals("bl")) {
      bl.staticSuperCleaningRoutine();
    } else if (className.equals("bp")) {
      bp.staticSuperCleaningRoutine();
    } else if (className.equals("by")) {
      by.staticSuperCleaningRoutine();
    } else if (className.equals("ce")) {
      ce.staticSuperCleaningRoutine();
    } else if (className.equals("cl")) {
      cl.staticSuperCleaningRoutine();
    } else if (className.equals("cr")) {
      cr.staticSuperCleaningRoutine();
    } else if (className.equals("cw")) {
      cw.staticSuperCleaningRoutine();
    } else if (className.equals("cy")) {
      cy.staticSuperCleaningRoutine();
    } else if (className.equals("db")) {
      db.staticSuperCleaningRoutine();
    } else if (className.equals("dp")) {
      dp.staticSuperCleaningRoutine();
    } else if (className.equals("ds")) {
      ds.staticSuperCleaningRoutine();
    } else if (className.equals("dt")) {
      dt.staticSuperCleaningRoutine();
    } else if (className.equals("e")) {
      e.staticSuperCleaningRoutine();
    } else if (className.equals("ee")) {
      ee.staticSuperCleaningRoutine();
    } else if (className.equals("ef")) {
      ef.staticSuperCleaningRoutine();
    } else if (className.equals("eh")) {
      eh.staticSuperCleaningRoutine();
    } else if (className.equals("ei")) {
      ei.staticSuperCleaningRoutine();
    } else if (className.equals("ej")) {
      ej.staticSuperCleaningRoutine();
    } else if (className.equals("eo")) {
      eo.staticSuperCleaningRoutine();
    } else if (className.equals("eu")) {
      eu.staticSuperCleaningRoutine();
    } else if (className.equals("ev")) {
      ev.staticSuperCleaningRoutine();
    } else if (className.equals("ew")) {
      ew.staticSuperCleaningRoutine();
    } else if (className.equals("ez")) {
      ez.staticSuperCleaningRoutine();
    } else if (className.equals("f")) {
      f.staticSuperCleaningRoutine();
    } else if (className.equals("fl")) {
      fl.staticSuperCleaningRoutine();
    } else if (className.equals("fr")) {
      fr.staticSuperCleaningRoutine();
    } else if (className.equals("fs")) {
      fs.staticSuperCleaningRoutine();
    } else if (className.equals("ft")) {
      ft.staticSuperCleaningRoutine();
    } else if (className.equals("fu")) {
      fu.staticSuperCleaningRoutine();
    } else if (className.equals("g")) {
      g.staticSuperCleaningRoutine();
    } else if (className.equals("gf")) {
      gf.staticSuperCleaningRoutine();
    } else if (className.equals("gg")) {
      gg.staticSuperCleaningRoutine();
    } else if (className.equals("gh")) {
      gh.staticSuperCleaningRoutine();
    } else if (className.equals("gk")) {
      gk.staticSuperCleaningRoutine();
    } else if (className.equals("gt")) {
      gt.staticSuperCleaningRoutine();
    } else if (className.equals("gx")) {
      gx.staticSuperCleaningRoutine();
    } else if (className.equals("h")) {
      h.staticSuperCleaningRoutine();
    } else if (className.equals("ha")) {
      ha.staticSuperCleaningRoutine();
    } else if (className.equals("hc")) {
      hc.staticSuperCleaningRoutine();
    } else if (className.equals("hl")) {
      hl.staticSuperCleaningRoutine();
    } else if (className.equals("hs")) {
      hs.staticSuperCleaningRoutine();
    } else if (className.equals("hu")) {
      hu.staticSuperCleaningRoutine();
    } else if (className.equals("hw")) {
      hw.staticSuperCleaningRoutine();
    } else if (className.equals("i")) {
      i.staticSuperCleaningRoutine();
    } else if (className.equals("if")) {
      // As in reinitClass, the keyword "if" is routed to the class if_, and the literal "if_" is
      // not recognized.
      if_.staticSuperCleaningRoutine();
    } else if (className.equals("ik")) {
      ik.staticSuperCleaningRoutine();
    } else if (className.equals("im")) {
      im.staticSuperCleaningRoutine();
    } else if (className.equals("io")) {
      io.staticSuperCleaningRoutine();
    } else if (className.equals("iy")) {
      iy.staticSuperCleaningRoutine();
    } else if (className.equals("iz")) {
      iz.staticSuperCleaningRoutine();
    } else if (className.equals("jb")) {
      jb.staticSuperCleaningRoutine();
    } else if (className.equals("jc")) {
      jc.staticSuperCleaningRoutine();
    } else if (className.equals("jx")) {
      jx.staticSuperCleaningRoutine();
    } else if (className.equals("jz")) {
      jz.staticSuperCleaningRoutine();
    } else if (className.equals("km")) {
      km.staticSuperCleaningRoutine();
    } else if (className.equals("kq")) {
      kq.staticSuperCleaningRoutine();
    } else if (className.equals("ks")) {
      ks.staticSuperCleaningRoutine();
    } else if (className.equals("lx")) {
      lx.staticSuperCleaningRoutine();
    } else if (className.equals("ly")) {
      ly.staticSuperCleaningRoutine();
    } else if (className.equals("lz")) {
      lz.staticSuperCleaningRoutine();
    } else if (className.equals("ma")) {
      ma.staticSuperCleaningRoutine();
    } else if (className.equals("mb")) {
      mb.staticSuperCleaningRoutine();
    } else if (className.equals("me")) {
      me.staticSuperCleaningRoutine();
    } else if (className.equals("mh")) {
      mh.staticSuperCleaningRoutine();
    } else if (className.equals("mj")) {
      mj.staticSuperCleaningRoutine();
    } else if (className.equals("mr")) {
      mr.staticSuperCleaningRoutine();
    } else if (className.equals("ne")) {
      ne.staticSuperCleaningRoutine();
    } else if (className.equals("ng")) {
      ng.staticSuperCleaningRoutine();
    } else if (className.equals("nl")) {
      nl.staticSuperCleaningRoutine();
    } else if (className.equals("np")) {
      np.staticSuperCleaningRoutine();
    } else if (className.equals("nq")) {
      nq.staticSuperCleaningRoutine();
    } else if (className.equals("nr")) {
      nr.staticSuperCleaningRoutine();
    } else if (className.equals("ns")) {
      ns.staticSuperCleaningRoutine();
    } else if (className.equals("nu")) {
      nu.staticSuperCleaningRoutine();
    } else if (className.equals("nv")) {
      nv.staticSuperCleaningRoutine();
    } else if (className.equals("nw")) {
      nw.staticSuperCleaningRoutine();
    } else if (className.equals("nx")) {
      nx.staticSuperCleaningRoutine();
    } else if (className.equals("ny")) {
      ny.staticSuperCleaningRoutine();
    } else if (className.equals("nz")) {
      nz.staticSuperCleaningRoutine();
    } else if (className.equals("o")) {
      o.staticSuperCleaningRoutine();
    } else if (className.equals("ob")) {
      ob.staticSuperCleaningRoutine();
    } else if (className.equals("oc")) {
      oc.staticSuperCleaningRoutine();
    } else if (className.equals("of")) {
      of.staticSuperCleaningRoutine();
    } else if (className.equals("ok")) {
      ok.staticSuperCleaningRoutine();
    } else if (className.equals("ol")) {
      ol.staticSuperCleaningRoutine();
    } else if (className.equals("om")) {
      om.staticSuperCleaningRoutine();
    } else if (className.equals("on")) {
      on.staticSuperCleaningRoutine();
    } else if (className.equals("op")) {
      op.staticSuperCleaningRoutine();
    } else if (className.equals("oq")) {
      oq.staticSuperCleaningRoutine();
    } else if (className.equals("pa")) {
      pa.staticSuperCleaningRoutine();
    } else if (className.equals("pc")) {
      pc.staticSuperCleaningRoutine();
    } else if (className.equals("pd")) {
      pd.staticSuperCleaningRoutine();
    } else if (className.equals("pe")) {
      pe.staticSuperCleaningRoutine();
    } else if (className.equals("pf")) {
      pf.staticSuperCleaningRoutine();
    } else if (className.equals("pg")) {
      pg.staticSuperCleaningRoutine();
    } else if (className.equals("qa")) {
      qa.staticSuperCleaningRoutine();
    } else if (className.equals("qr")) {
      qr.staticSuperCleaningRoutine();
    } else if (className.equals("qy")) {
      qy.staticSuperCleaningRoutine();
    } else if (className.equals("ri")) {
      ri.staticSuperCleaningRoutine();
    } else if (className.equals("rj")) {
      rj.staticSuperCleaningRoutine();
    } else if (className.equals("rk")) {
      rk.staticSuperCleaningRoutine();
    } else if (className.equals("rm")) {
      rm.staticSuperCleaningRoutine();
    } else if (className.equals("rn")) {
      rn.staticSuperCleaningRoutine();
    } else if (className.equals("rp")) {
      rp.staticSuperCleaningRoutine();
    } else if (className.equals("s")) {
      s.staticSuperCleaningRoutine();
    } else if (className.equals("t")) {
      t.staticSuperCleaningRoutine();
    } else if (className.equals("u")) {
      u.staticSuperCleaningRoutine();
    } else if (className.equals("x")) {
      x.staticSuperCleaningRoutine();
    } else if (className.equals("y")) {
      y.staticSuperCleaningRoutine();
    } else if (className.equals("z")) {
      z.staticSuperCleaningRoutine();
    } else if (className.equals("com.mg.ola.me.main.OlaMEMIDlet")) {
      OlaMEMIDlet.staticSuperCleaningRoutine();
    } else if (className.equals("ad")) {
      ad.staticSuperCleaningRoutine();
    } else if (className.equals("rq")) {
      rq.staticSuperCleaningRoutine();
    } else if (className.equals("rt")) {
      rt.staticSuperCleaningRoutine();
    } else if (className.equals("se")) {
      se.staticSuperCleaningRoutine();
    } else if (className.equals("sf")) {
      sf.staticSuperCleaningRoutine();
    } else if (className.equals("sh")) {
      sh.staticSuperCleaningRoutine();
    } else if (className.equals("si")) {
      si.staticSuperCleaningRoutine();
    } else if (className.equals("sq")) {
      sq.staticSuperCleaningRoutine();
    } else if (className.equals("sr")) {
      sr.staticSuperCleaningRoutine();
    } else if (className.equals("ss")) {
      ss.staticSuperCleaningRoutine();
    } else if (className.equals("sw")) {
      sw.staticSuperCleaningRoutine();
    } else if (className.equals("tf")) {
      tf.staticSuperCleaningRoutine();
    } else if (className.equals("tm")) {
      tm.staticSuperCleaningRoutine();
    } else if (className.equals("tt")) {
      tt.staticSuperCleaningRoutine();
    } else if (className.equals("tz")) {
      tz.staticSuperCleaningRoutine();
    } else if (className.equals("ue")) {
      ue.staticSuperCleaningRoutine();
    } else if (className.equals("ug")) {
      ug.staticSuperCleaningRoutine();
    } else if (className.equals("uk")) {
      uk.staticSuperCleaningRoutine();
    } else if (className.equals("uy")) {
      uy.staticSuperCleaningRoutine();
    } else if (className.equals("vb")) {
      vb.staticSuperCleaningRoutine();
    } else if (className.equals("vc")) {
      vc.staticSuperCleaningRoutine();
    } else if (className.equals("vj")) {
      vj.staticSuperCleaningRoutine();
    } else if (className.equals("vo")) {
      vo.staticSuperCleaningRoutine();
    } else if (className.equals("vp")) {
      vp.staticSuperCleaningRoutine();
    } else if (className.equals("vr")) {
      vr.staticSuperCleaningRoutine();
    } else if (className.equals("vs")) {
      vs.staticSuperCleaningRoutine();
    } else if (className.equals("vt")) {
      vt.staticSuperCleaningRoutine();
    } else if (className.equals("vy")) {
      vy.staticSuperCleaningRoutine();
    } else if (className.equals("we")) {
      we.staticSuperCleaningRoutine();
    } else if (className.equals("wf")) {
      wf.staticSuperCleaningRoutine();
    } else if (className.equals("wg")) {
      wg.staticSuperCleaningRoutine();
    } else if (className.equals("wj")) {
      wj.staticSuperCleaningRoutine();
    } else if (className.equals("wk")) {
      wk.staticSuperCleaningRoutine();
    } else if (className.equals("ww")) {
      ww.staticSuperCleaningRoutine();
    } else if (className.equals("xc")) {
      xc.staticSuperCleaningRoutine();
    } else if (className.equals("xd")) {
      xd.staticSuperCleaningRoutine();
    } else if (className.equals("xe")) {
      xe.staticSuperCleaningRoutine();
    } else if (className.equals("xf")) {
      xf.staticSuperCleaningRoutine();
    } else if (className.equals("xl")) {
      xl.staticSuperCleaningRoutine();
    } else if (className.equals("xr")) {
      xr.staticSuperCleaningRoutine();
    } else if (className.equals("xs")) {
      xs.staticSuperCleaningRoutine();
    } else if (className.equals("xt")) {
      xt.staticSuperCleaningRoutine();
    } else if (className.equals("xw")) {
      xw.staticSuperCleaningRoutine();
    } else if (className.equals("yf")) {
      yf.staticSuperCleaningRoutine();
    } else if (className.equals("yj")) {
      yj.staticSuperCleaningRoutine();
    } else if (className.equals("ym")) {
      ym.staticSuperCleaningRoutine();
    } else if (className.equals("yn")) {
      yn.staticSuperCleaningRoutine();
    } else if (className.equals("yp")) {
      yp.staticSuperCleaningRoutine();
    } else if (className.equals("yy")) {
      yy.staticSuperCleaningRoutine();
    } else if (className.equals("zf")) {
      zf.staticSuperCleaningRoutine();
    } else if (className.equals("zh")) {
      zh.staticSuperCleaningRoutine();
    } else if (className.equals("zj")) {
      zj.staticSuperCleaningRoutine();
    } else if (className.equals("zn")) {
      zn.staticSuperCleaningRoutine();
    } else if (className.equals("zt")) {
      zt.staticSuperCleaningRoutine();
    } else if (className.equals("zy")) {
      zy.staticSuperCleaningRoutine();
    } else if (className.equals("baa")) {
      baa.staticSuperCleaningRoutine();
    } else if (className.equals("bac")) {
      bac.staticSuperCleaningRoutine();
    } else if (className.equals("bam")) {
      bam.staticSuperCleaningRoutine();
    } else if (className.equals("ban")) {
      ban.staticSuperCleaningRoutine();
    } else if (className.equals("baq")) {
      baq.staticSuperCleaningRoutine();
    } else if (className.equals("bar")) {
      bar.staticSuperCleaningRoutine();
    } else if (className.equals("bbm")) {
      bbm.staticSuperCleaningRoutine();
    } else if (className.equals("bbo")) {
      bbo.staticSuperCleaningRoutine();
    } else if (className.equals("bcc")) {
      bcc.staticSuperCleaningRoutine();
    } else if (className.equals("bcg")) {
      bcg.staticSuperCleaningRoutine();
    } else if (className.equals("bci")) {
      bci.staticSuperCleaningRoutine();
    } else if (className.equals("bdo")) {
      bdo.staticSuperCleaningRoutine();
    } else if (className.equals("bdp")) {
      bdp.staticSuperCleaningRoutine();
    } else if (className.equals("bdq")) {
      bdq.staticSuperCleaningRoutine();
    } else if (className.equals("bds")) {
      bds.staticSuperCleaningRoutine();
    } else if (className.equals("bdt")) {
      bdt.staticSuperCleaningRoutine();
    } else if (className.equals("bdw")) {
      bdw.staticSuperCleaningRoutine();
    } else if (className.equals("bdz")) {
      bdz.staticSuperCleaningRoutine();
    } else if (className.equals("beb")) {
      beb.staticSuperCleaningRoutine();
    } else if (className.equals("bej")) {
      bej.staticSuperCleaningRoutine();
    } else if (className.equals("bex")) {
      bex.staticSuperCleaningRoutine();
    } else if (className.equals("bez")) {
      bez.staticSuperCleaningRoutine();
    } else if (className.equals("bfe")) {
      bfe.staticSuperCleaningRoutine();
    } else if (className.equals("bfi")) {
      bfi.staticSuperCleaningRoutine();
    } else if (className.equals("bfj")) {
      bfj.staticSuperCleaningRoutine();
    } else if (className.equals("bfk")) {
      bfk.staticSuperCleaningRoutine();
    } else if (className.equals("bfl")) {
      bfl.staticSuperCleaningRoutine();
    } else if (className.equals("bfn")) {
      bfn.staticSuperCleaningRoutine();
    } else if (className.equals("bfo")) {
      bfo.staticSuperCleaningRoutine();
    } else if (className.equals("bfp")) {
      bfp.staticSuperCleaningRoutine();
    } else if (className.equals("bfq")) {
      bfq.staticSuperCleaningRoutine();
    } else if (className.equals("bfr")) {
      bfr.staticSuperCleaningRoutine();
    } else if (className.equals("bfs")) {
      bfs.staticSuperCleaningRoutine();
    } else if (className.equals("bft")) {
      bft.staticSuperCleaningRoutine();
    } else if (className.equals("bfv")) {
      bfv.staticSuperCleaningRoutine();
    } else if (className.equals("bfw")) {
      bfw.staticSuperCleaningRoutine();
    } else if (className.equals("bfz")) {
      bfz.staticSuperCleaningRoutine();
    } else if (className.equals("bge")) {
      bge.staticSuperCleaningRoutine();
    } else if (className.equals("bgf")) {
      bgf.staticSuperCleaningRoutine();
    } else if (className.equals("bgg")) {
      bgg.staticSuperCleaningRoutine();
    } else if (className.equals("bgh")) {
      bgh.staticSuperCleaningRoutine();
    } else if (className.equals("bgj")) {
      bgj.staticSuperCleaningRoutine();
    } else if (className.equals("bgk")) {
      bgk.staticSuperCleaningRoutine();
    } else if (className.equals("bgv")) {
      bgv.staticSuperCleaningRoutine();
    } else if (className.equals("bgx")) {
      bgx.staticSuperCleaningRoutine();
    } else if (className.equals("bgy")) {
      bgy.staticSuperCleaningRoutine();
    } else if (className.equals("bgz")) {
      bgz.staticSuperCleaningRoutine();
    } else if (className.equals("bha")) {
      bha.staticSuperCleaningRoutine();
    } else if (className.equals("bhb")) {
      bhb.staticSuperCleaningRoutine();
    } else if (className.equals("bhw")) {
      bhw.staticSuperCleaningRoutine();
    } else if (className.equals("bin")) {
      bin.staticSuperCleaningRoutine();
    } else if (className.equals("biu")) {
      biu.staticSuperCleaningRoutine();
    } else if (className.equals("bjf")) {
      bjf.staticSuperCleaningRoutine();
    } else if (className.equals("bjg")) {
      bjg.staticSuperCleaningRoutine();
    } else if (className.equals("bjh")) {
      bjh.staticSuperCleaningRoutine();
    } else if (className.equals("bjj")) {
      bjj.staticSuperCleaningRoutine();
    } else if (className.equals("bjk")) {
      bjk.staticSuperCleaningRoutine();
    } else if (className.equals("bjm")) {
      bjm.staticSuperCleaningRoutine();
    } else if (className.equals("bjn")) {
      bjn.staticSuperCleaningRoutine();
    } else if (className.equals("bjo")) {
      bjo.staticSuperCleaningRoutine();
    } else if (className.equals("bjp")) {
      bjp.staticSuperCleaningRoutine();
    } else if (className.equals("bjs")) {
      bjs.staticSuperCleaningRoutine();
    } else if (className.equals("bjt")) {
      bjt.staticSuperCleaningRoutine();
    } else if (className.equals("bju")) {
      bju.staticSuperCleaningRoutine();
    } else if (className.equals("com.mg.ola.me.main.b")) {
      b.staticSuperCleaningRoutine();
    } else if (className.equals("bjz")) {
      bjz.staticSuperCleaningRoutine();
    }
  }
}
