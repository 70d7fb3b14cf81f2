/*
 * Routes a class name given as a string to a static hook on the matching type: reinitClass calls
 * that type's staticClinitSuperClone and cleanClass calls its staticSuperCleaningRoutine. Both
 * methods test the name with exact String.equals checks against the same literals, in the same
 * order, and pair each literal with the same type. When nothing matches, they return without
 * effect. The class holds no state of its own, so nothing here requires the two methods to be
 * called in a set order. Any ordering between reinitializing and cleaning is left to the caller
 * and to the hooks themselves.
 */
package calrarel;

import com.mg.ola.me.main.DisplayManager;
import com.mg.ola.me.main.OlaMEMIDlet;
import unnamed.AccountEntry;
import unnamed.AllLogForm;
import unnamed.AnimatedWidget;
import unnamed.AppStrings;
import unnamed.BaseListScreen;
import unnamed.ScrollableScreen;
import unnamed.BoardController;
import unnamed.BoardInputHandler;
import unnamed.BoardController2;
import unnamed.BoardRenderer;
import unnamed.BuddyGroup;
import unnamed.BuddyListScreen;
import unnamed.BuddyListPanel;
import unnamed.ByteWriter;
import unnamed.ChatStrings;
import unnamed.CheckBoxItem;
import unnamed.Component;
import unnamed.ConfirmForm;
import unnamed.ContactGroup;
import unnamed.ContactListScreen;
import unnamed.CustomException;
import unnamed.DeviceInfo;
import unnamed.ErrorCodeException;
import unnamed.ErrorCodeException2;
import unnamed.FileBrowser;
import unnamed.FileSystem2;
import unnamed.FileBrowser3;
import unnamed.FileSystem;
import unnamed.FormField;
import unnamed.FormFieldValue;
import unnamed.HomeScreen;
import unnamed.ImageViewScreen;
import unnamed.InputHandler;
import unnamed.ItemFactory;
import unnamed.ChattingListScreen;
import unnamed.ListItemEntry;
import unnamed.ListScreen;
import unnamed.LogForm;
import unnamed.MainMenu;
import unnamed.MainMenuScreen;
import unnamed.MediaCache;
import unnamed.MediaCache2;
import unnamed.MediaPlayerForm;
import unnamed.MediaPreviewForm;
import unnamed.MenuItem;
import unnamed.MenuItem2;
import unnamed.RoomListScreen;
import unnamed.BrowserScreen;
import unnamed.Message;
import unnamed.MessageItem;
import unnamed.MessageItem2;
import unnamed.MessageRecord;
import unnamed.MessageStore;
import unnamed.MidiPlayer;
import unnamed.MultiLineTextItem;
import unnamed.NoticeScreen;
import unnamed.ObjectList;
import unnamed.OlaStrings;
import unnamed.OptionList;
import unnamed.OptionListPanel;
import unnamed.Options;
import unnamed.OptionsMenu;
import unnamed.PlayerListener2;
import unnamed.ProcessException;
import unnamed.ServerGroup;
import unnamed.ProfileScreen;
import unnamed.RecordItem;
import unnamed.RecorderForm;
import unnamed.ScrollableView;
import unnamed.ScrollableView2;
import unnamed.RecordEntryB;
import unnamed.SettingStore;
import unnamed.SettingsMenu;
import unnamed.SmileyPanel;
import unnamed.SmileyPanel2;
import unnamed.SoundPlayer;
import unnamed.TabBar;
import unnamed.TextBoxItem;
import unnamed.TextFont;
import unnamed.TextInputScreen;
import unnamed.TextRenderer;
import unnamed.ThemeChangeItem;
import unnamed.VideoPreviewForm;
import unnamed.VietnameseStrings;
import unnamed.VipIconCache;
import unnamed.VipIconStore;
import unnamed.GameMenu;
import unnamed.ChattingListPanel;
import unnamed.SettingStoreA;
import unnamed.MessageStoreA;

/**
 * Declared abstract and holding only static methods, so it is used through its static calls and
 * never needs an instance. To handle another type, add a branch with the same literal to both
 * chains below. If only one chain gets the branch, one method will silently ignore a name that the
 * other accepts.
 */
public abstract class ClassManager {

  /**
   * Reinitializes the static state of a class.
   * This is done by invoking <class_name>.staticClinitSuperClone().
   * Unknown names are ignored.
   * @param className runtime name of the class to reinitialize.
   */
  public static void reinitClass(String className) {
    // equals is called on the argument itself, so a null name throws NullPointerException before
    // any hook runs. A name with different case, a package prefix or surrounding spaces matches no
    // branch, and the call returns having done nothing.
    if (className.equals("an")) {
      // Only the first branch whose literal equals the name runs; the names are all distinct, so
      // at most one hook is invoked per call and the order of the branches does not change the
      // result.
      // Branches are tested one after another, so a name near the end of the chain costs one
      // string comparison per earlier branch; a name that matches nothing costs a comparison
      // against every literal before returning.
      RecordItem.staticClinitSuperClone();
    } else if (className.equals("bb")) {
      // Whatever a hook throws is not caught in this method, so an exception from any
      // staticClinitSuperClone call reaches the caller of reinitClass unchanged.
      BaseListScreen.staticClinitSuperClone();
    } else if (className.equals("bj")) {
      // The literal "bj" matches only itself. Longer names that start with it, such as "bjg" or
      // "bjn" further down, fail this test and reach their own branches, so "bj" runs
      // BuddyListScreen's hook while "bjg" runs VipIconStore's.
      BuddyListScreen.staticClinitSuperClone();
    } else if (className.equals("bl")) {
      MidiPlayer.staticClinitSuperClone();
    } else if (className.equals("bp")) {
      MenuItem.staticClinitSuperClone();
    } else if (className.equals("by")) {
      NoticeScreen.staticClinitSuperClone();
    } else if (className.equals("ee")) {
      FormFieldValue.staticClinitSuperClone();
    } else if (className.equals("ef")) {
      ProcessException.staticClinitSuperClone();
    } else if (className.equals("eh")) {
      MainMenuScreen.staticClinitSuperClone();
    } else if (className.equals("ei")) {
      ErrorCodeException.staticClinitSuperClone();
    } else if (className.equals("ej")) {
      ListScreen.staticClinitSuperClone();
    } else if (className.equals("eo")) {
      OptionListPanel.staticClinitSuperClone();
    } else if (className.equals("eu")) {
      Options.staticClinitSuperClone();
    } else if (className.equals("gk")) {
      FileSystem2.staticClinitSuperClone();
    } else if (className.equals("gt")) {
      MessageItem.staticClinitSuperClone();
    } else if (className.equals("gx")) {
      SmileyPanel.staticClinitSuperClone();
    } else if (className.equals("h")) {
      ItemFactory.staticClinitSuperClone();
    } else if (className.equals("ha")) {
      // At most one hook runs per call, so re-initialising several types takes one call per name.
      // For example, "ha" reaches BoardController here, and BoardController2 needs a separate call
      // with "yn".
      BoardController.staticClinitSuperClone();
    } else if (className.equals("iy")) {
      MediaCache2.staticClinitSuperClone();
    } else if (className.equals("kq")) {
      OlaStrings.staticClinitSuperClone();
    } else if (className.equals("ks")) {
      BuddyGroup.staticClinitSuperClone();
    } else if (className.equals("lx")) {
      Component.staticClinitSuperClone();
    } else if (className.equals("mh")) {
      FileBrowser3.staticClinitSuperClone();
    } else if (className.equals("on")) {
      SettingStoreA.staticClinitSuperClone();
    } else if (className.equals("op")) {
      MultiLineTextItem.staticClinitSuperClone();
    } else if (className.equals("oq")) {
      VideoPreviewForm.staticClinitSuperClone();
    } else if (className.equals("qr")) {
      LogForm.staticClinitSuperClone();
    } else if (className.equals("qy")) {
      ScrollableView2.staticClinitSuperClone();
    } else if (className.equals("rj")) {
      VipIconCache.staticClinitSuperClone();
    } else if (className.equals("rk")) {
      TextFont.staticClinitSuperClone();
    } else if (className.equals("rm")) {
      MainMenu.staticClinitSuperClone();
    } else if (className.equals("rn")) {
      ChatStrings.staticClinitSuperClone();
    } else if (className.equals("rp")) {
      ChattingListScreen.staticClinitSuperClone();
    } else if (className.equals("s")) {
      MessageStoreA.staticClinitSuperClone();
    } else if (className.equals("t")) {
      ThemeChangeItem.staticClinitSuperClone();
    } else if (className.equals("y")) {
      BrowserScreen.staticClinitSuperClone();
    } else if (className.equals("z")) {
      ServerGroup.staticClinitSuperClone();
    } else if (className.equals("com.mg.ola.me.main.OlaMEMIDlet")) {
      OlaMEMIDlet.staticClinitSuperClone();
    } else if (className.equals("ad")) {
      ImageViewScreen.staticClinitSuperClone();
    } else if (className.equals("rt")) {
      ListItemEntry.staticClinitSuperClone();
    } else if (className.equals("sq")) {
      BuddyListPanel.staticClinitSuperClone();
    } else if (className.equals("sr")) {
      TabBar.staticClinitSuperClone();
    } else if (className.equals("ss")) {
      SoundPlayer.staticClinitSuperClone();
    } else if (className.equals("sw")) {
      MenuItem2.staticClinitSuperClone();
    } else if (className.equals("vj")) {
      DeviceInfo.staticClinitSuperClone();
    } else if (className.equals("vo")) {
      FormField.staticClinitSuperClone();
    } else if (className.equals("vp")) {
      CustomException.staticClinitSuperClone();
    } else if (className.equals("vr")) {
      HomeScreen.staticClinitSuperClone();
    } else if (className.equals("vs")) {
      ErrorCodeException2.staticClinitSuperClone();
    } else if (className.equals("vt")) {
      RoomListScreen.staticClinitSuperClone();
    } else if (className.equals("vy")) {
      OptionList.staticClinitSuperClone();
    } else if (className.equals("we")) {
      RecorderForm.staticClinitSuperClone();
    } else if (className.equals("wf")) {
      ConfirmForm.staticClinitSuperClone();
    } else if (className.equals("wg")) {
      ByteWriter.staticClinitSuperClone();
    } else if (className.equals("wj")) {
      InputHandler.staticClinitSuperClone();
    } else if (className.equals("xs")) {
      ScrollableScreen.staticClinitSuperClone();
    } else if (className.equals("xw")) {
      FileSystem.staticClinitSuperClone();
    } else if (className.equals("yf")) {
      MessageItem2.staticClinitSuperClone();
    } else if (className.equals("yj")) {
      SmileyPanel2.staticClinitSuperClone();
    } else if (className.equals("ym")) {
      PlayerListener2.staticClinitSuperClone();
    } else if (className.equals("yn")) {
      BoardController2.staticClinitSuperClone();
    } else if (className.equals("yy")) {
      BoardRenderer.staticClinitSuperClone();
    } else if (className.equals("zf")) {
      RecordEntryB.staticClinitSuperClone();
    } else if (className.equals("zh")) {
      ObjectList.staticClinitSuperClone();
    } else if (className.equals("zj")) {
      ContactListScreen.staticClinitSuperClone();
    } else if (className.equals("bam")) {
      MediaCache.staticClinitSuperClone();
    } else if (className.equals("bcc")) {
      CheckBoxItem.staticClinitSuperClone();
    } else if (className.equals("bcg")) {
      AppStrings.staticClinitSuperClone();
    } else if (className.equals("bci")) {
      ContactGroup.staticClinitSuperClone();
    } else if (className.equals("bdo")) {
      AnimatedWidget.staticClinitSuperClone();
    } else if (className.equals("bdz")) {
      FileBrowser.staticClinitSuperClone();
    } else if (className.equals("bej")) {
      OptionsMenu.staticClinitSuperClone();
    } else if (className.equals("bez")) {
      SettingsMenu.staticClinitSuperClone();
    } else if (className.equals("bge")) {
      Message.staticClinitSuperClone();
    } else if (className.equals("bgf")) {
      MediaPlayerForm.staticClinitSuperClone();
    } else if (className.equals("bgh")) {
      SettingStore.staticClinitSuperClone();
    } else if (className.equals("bgj")) {
      TextBoxItem.staticClinitSuperClone();
    } else if (className.equals("bgk")) {
      MediaPreviewForm.staticClinitSuperClone();
    } else if (className.equals("bgv")) {
      ProfileScreen.staticClinitSuperClone();
    } else if (className.equals("bgx")) {
      BoardInputHandler.staticClinitSuperClone();
    } else if (className.equals("bgy")) {
      AccountEntry.staticClinitSuperClone();
    } else if (className.equals("bgz")) {
      MessageRecord.staticClinitSuperClone();
    } else if (className.equals("bha")) {
      TextInputScreen.staticClinitSuperClone();
    } else if (className.equals("bin")) {
      AllLogForm.staticClinitSuperClone();
    } else if (className.equals("biu")) {
      ScrollableView.staticClinitSuperClone();
    } else if (className.equals("bjg")) {
      VipIconStore.staticClinitSuperClone();
    } else if (className.equals("bjh")) {
      TextRenderer.staticClinitSuperClone();
    } else if (className.equals("bjj")) {
      GameMenu.staticClinitSuperClone();
    } else if (className.equals("bjk")) {
      // "bjk", "bjm" and "bjn" differ in one letter. A mistyped name that is still a listed
      // literal runs another type's hook without any error, because the chain only checks equality
      // and never validates intent.
      VietnameseStrings.staticClinitSuperClone();
    } else if (className.equals("bjm")) {
      ChattingListPanel.staticClinitSuperClone();
    } else if (className.equals("bjn")) {
      MessageStore.staticClinitSuperClone();
    } else if (className.equals("com.mg.ola.me.main.b")) {
      DisplayManager.staticClinitSuperClone();
    }
  }

  /**
   * Executes the static cleaning routine of a class.
   * This is done by invoking <class_name>.staticSuperCleaningRoutine().
   * Unknown names are ignored.
   * @param className runtime name of the class to clean.
   */
  public static void cleanClass(String className) {
    // Checks the same literals in the same order as reinitClass and pairs each with the same type,
    // so any name accepted there is accepted here. As in reinitClass, a null name throws
    // NullPointerException at this first equals call.
    if (className.equals("an")) {
      // Only the first branch whose literal equals the whole name runs, so at most one cleaning
      // hook is called per call. An exception thrown by that hook reaches the caller of cleanClass
      // uncaught.
      RecordItem.staticSuperCleaningRoutine();
    } else if (className.equals("bb")) {
      // This method calls only the cleaning hook and never staticClinitSuperClone. A caller that
      // needs both effects for a type must call cleanClass and reinitClass separately with the
      // same name, in whatever order the hooks require.
      BaseListScreen.staticSuperCleaningRoutine();
    } else if (className.equals("bj")) {
      BuddyListScreen.staticSuperCleaningRoutine();
    } else if (className.equals("bl")) {
      MidiPlayer.staticSuperCleaningRoutine();
    } else if (className.equals("bp")) {
      MenuItem.staticSuperCleaningRoutine();
    } else if (className.equals("by")) {
      NoticeScreen.staticSuperCleaningRoutine();
    } else if (className.equals("ee")) {
      FormFieldValue.staticSuperCleaningRoutine();
    } else if (className.equals("ef")) {
      ProcessException.staticSuperCleaningRoutine();
    } else if (className.equals("eh")) {
      MainMenuScreen.staticSuperCleaningRoutine();
    } else if (className.equals("ei")) {
      ErrorCodeException.staticSuperCleaningRoutine();
    } else if (className.equals("ej")) {
      ListScreen.staticSuperCleaningRoutine();
    } else if (className.equals("eo")) {
      OptionListPanel.staticSuperCleaningRoutine();
    } else if (className.equals("eu")) {
      Options.staticSuperCleaningRoutine();
    } else if (className.equals("gk")) {
      FileSystem2.staticSuperCleaningRoutine();
    } else if (className.equals("gt")) {
      MessageItem.staticSuperCleaningRoutine();
    } else if (className.equals("gx")) {
      SmileyPanel.staticSuperCleaningRoutine();
    } else if (className.equals("h")) {
      // Matches only the exact name "h". "ha" goes on to the BoardController branch just below, so
      // cleaning both types takes two calls.
      ItemFactory.staticSuperCleaningRoutine();
    } else if (className.equals("ha")) {
      // Branches are tried in sequence, so an unknown name costs one comparison against every
      // literal in this chain before the method returns without effect.
      BoardController.staticSuperCleaningRoutine();
    } else if (className.equals("iy")) {
      MediaCache2.staticSuperCleaningRoutine();
    } else if (className.equals("kq")) {
      OlaStrings.staticSuperCleaningRoutine();
    } else if (className.equals("ks")) {
      BuddyGroup.staticSuperCleaningRoutine();
    } else if (className.equals("lx")) {
      Component.staticSuperCleaningRoutine();
    } else if (className.equals("mh")) {
      FileBrowser3.staticSuperCleaningRoutine();
    } else if (className.equals("on")) {
      SettingStoreA.staticSuperCleaningRoutine();
    } else if (className.equals("op")) {
      MultiLineTextItem.staticSuperCleaningRoutine();
    } else if (className.equals("oq")) {
      VideoPreviewForm.staticSuperCleaningRoutine();
    } else if (className.equals("qr")) {
      LogForm.staticSuperCleaningRoutine();
    } else if (className.equals("qy")) {
      ScrollableView2.staticSuperCleaningRoutine();
    } else if (className.equals("rj")) {
      VipIconCache.staticSuperCleaningRoutine();
    } else if (className.equals("rk")) {
      TextFont.staticSuperCleaningRoutine();
    } else if (className.equals("rm")) {
      MainMenu.staticSuperCleaningRoutine();
    } else if (className.equals("rn")) {
      ChatStrings.staticSuperCleaningRoutine();
    } else if (className.equals("rp")) {
      ChattingListScreen.staticSuperCleaningRoutine();
    } else if (className.equals("s")) {
      // "s" reaches MessageStoreA only when the name is exactly that letter. "ss" is tested later
      // and cleans SoundPlayer instead.
      MessageStoreA.staticSuperCleaningRoutine();
    } else if (className.equals("t")) {
      ThemeChangeItem.staticSuperCleaningRoutine();
    } else if (className.equals("y")) {
      BrowserScreen.staticSuperCleaningRoutine();
    } else if (className.equals("z")) {
      ServerGroup.staticSuperCleaningRoutine();
    } else if (className.equals("com.mg.ola.me.main.OlaMEMIDlet")) {
      // As in reinitClass, only the full package-qualified name reaches this hook. The bare simple
      // name matches no literal and is ignored.
      OlaMEMIDlet.staticSuperCleaningRoutine();
    } else if (className.equals("ad")) {
      ImageViewScreen.staticSuperCleaningRoutine();
    } else if (className.equals("rt")) {
      ListItemEntry.staticSuperCleaningRoutine();
    } else if (className.equals("sq")) {
      BuddyListPanel.staticSuperCleaningRoutine();
    } else if (className.equals("sr")) {
      TabBar.staticSuperCleaningRoutine();
    } else if (className.equals("ss")) {
      SoundPlayer.staticSuperCleaningRoutine();
    } else if (className.equals("sw")) {
      MenuItem2.staticSuperCleaningRoutine();
    } else if (className.equals("vj")) {
      DeviceInfo.staticSuperCleaningRoutine();
    } else if (className.equals("vo")) {
      FormField.staticSuperCleaningRoutine();
    } else if (className.equals("vp")) {
      CustomException.staticSuperCleaningRoutine();
    } else if (className.equals("vr")) {
      HomeScreen.staticSuperCleaningRoutine();
    } else if (className.equals("vs")) {
      ErrorCodeException2.staticSuperCleaningRoutine();
    } else if (className.equals("vt")) {
      RoomListScreen.staticSuperCleaningRoutine();
    } else if (className.equals("vy")) {
      OptionList.staticSuperCleaningRoutine();
    } else if (className.equals("we")) {
      RecorderForm.staticSuperCleaningRoutine();
    } else if (className.equals("wf")) {
      ConfirmForm.staticSuperCleaningRoutine();
    } else if (className.equals("wg")) {
      ByteWriter.staticSuperCleaningRoutine();
    } else if (className.equals("wj")) {
      InputHandler.staticSuperCleaningRoutine();
    } else if (className.equals("xs")) {
      ScrollableScreen.staticSuperCleaningRoutine();
    } else if (className.equals("xw")) {
      FileSystem.staticSuperCleaningRoutine();
    } else if (className.equals("yf")) {
      MessageItem2.staticSuperCleaningRoutine();
    } else if (className.equals("yj")) {
      SmileyPanel2.staticSuperCleaningRoutine();
    } else if (className.equals("ym")) {
      PlayerListener2.staticSuperCleaningRoutine();
    } else if (className.equals("yn")) {
      // "yn" cleans BoardController2 and "ha" cleans BoardController. These are separate branches,
      // so neither call affects the other type.
      BoardController2.staticSuperCleaningRoutine();
    } else if (className.equals("yy")) {
      BoardRenderer.staticSuperCleaningRoutine();
    } else if (className.equals("zf")) {
      RecordEntryB.staticSuperCleaningRoutine();
    } else if (className.equals("zh")) {
      ObjectList.staticSuperCleaningRoutine();
    } else if (className.equals("zj")) {
      ContactListScreen.staticSuperCleaningRoutine();
    } else if (className.equals("bam")) {
      // MediaCache here and MediaCache2 under "iy" are reached by unrelated literals. Each needs
      // its own call, and cleaning one never cleans the other.
      MediaCache.staticSuperCleaningRoutine();
    } else if (className.equals("bcc")) {
      CheckBoxItem.staticSuperCleaningRoutine();
    } else if (className.equals("bcg")) {
      AppStrings.staticSuperCleaningRoutine();
    } else if (className.equals("bci")) {
      ContactGroup.staticSuperCleaningRoutine();
    } else if (className.equals("bdo")) {
      AnimatedWidget.staticSuperCleaningRoutine();
    } else if (className.equals("bdz")) {
      FileBrowser.staticSuperCleaningRoutine();
    } else if (className.equals("bej")) {
      OptionsMenu.staticSuperCleaningRoutine();
    } else if (className.equals("bez")) {
      SettingsMenu.staticSuperCleaningRoutine();
    } else if (className.equals("bge")) {
      Message.staticSuperCleaningRoutine();
    } else if (className.equals("bgf")) {
      MediaPlayerForm.staticSuperCleaningRoutine();
    } else if (className.equals("bgh")) {
      SettingStore.staticSuperCleaningRoutine();
    } else if (className.equals("bgj")) {
      TextBoxItem.staticSuperCleaningRoutine();
    } else if (className.equals("bgk")) {
      MediaPreviewForm.staticSuperCleaningRoutine();
    } else if (className.equals("bgv")) {
      ProfileScreen.staticSuperCleaningRoutine();
    } else if (className.equals("bgx")) {
      BoardInputHandler.staticSuperCleaningRoutine();
    } else if (className.equals("bgy")) {
      AccountEntry.staticSuperCleaningRoutine();
    } else if (className.equals("bgz")) {
      MessageRecord.staticSuperCleaningRoutine();
    } else if (className.equals("bha")) {
      TextInputScreen.staticSuperCleaningRoutine();
    } else if (className.equals("bin")) {
      AllLogForm.staticSuperCleaningRoutine();
    } else if (className.equals("biu")) {
      ScrollableView.staticSuperCleaningRoutine();
    } else if (className.equals("bjg")) {
      VipIconStore.staticSuperCleaningRoutine();
    } else if (className.equals("bjh")) {
      TextRenderer.staticSuperCleaningRoutine();
    } else if (className.equals("bjj")) {
      GameMenu.staticSuperCleaningRoutine();
    } else if (className.equals("bjk")) {
      VietnameseStrings.staticSuperCleaningRoutine();
    } else if (className.equals("bjm")) {
      // "bjm" and "bjn" differ in one letter, so a slip between them cleans MessageStore instead
      // of ChattingListPanel, or the reverse, and nothing reports the mismatch.
      ChattingListPanel.staticSuperCleaningRoutine();
    } else if (className.equals("bjn")) {
      MessageStore.staticSuperCleaningRoutine();
    } else if (className.equals("com.mg.ola.me.main.b")) {
      // This is the final test. A name that reaches this point unmatched leaves the method without
      // calling any cleaning hook, exactly as in reinitClass, so both chains handle unknown names
      // the same way.
      DisplayManager.staticSuperCleaningRoutine();
    }
  }
}
