/*
 * Keeps a single on-screen log form that other code appends numbered lines to through static
 * hooks; getInstance creates it on first use. Each line takes the next value of a counter that
 * runs from the form's creation and is not reset by Clear, while a second counter tracks lines
 * since the last Clear. Back returns to the main screen, and Clear empties the form and writes a
 * fresh start-time line. failureReason turns numeric failure codes into readable names for log
 * text.
 */
package unnamed;

import java.util.Date;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

public final class AllLogForm extends Form implements CommandListener
{
	private static AllLogForm instance=null;
	
	static
	{
		CalraRel.classLoaded("bin");
	}
	
	public static AllLogForm getInstance()
	{
		// Lazy singleton: the first call builds the form, which also writes its start-time line,
		// and later calls reuse it.
		if(instance==null) instance=new AllLogForm();
		return instance;
	}
	protected AllLogForm()
	{
		super("All log");
		this.setCommandListener(this);
		this.addCommand(new Command("Back",Command.BACK,1));
		this.addCommand(new Command("Clear",Command.OK,1));
		
		append("Start at "+new Date(System.currentTimeMillis()).toString());
		System.out.println(System.currentTimeMillis()+90000);
	}

	public final void commandAction(Command c, Displayable d)
	{	
		// The CalraRel hook may consume the command first; the label checks below run only when it
		// does not.
		if(CalraRel.previewCommandAction(this,c,d)) return;
		
		// Commands are told apart by label, so these strings must match the labels added in the
		// constructor.
		if(c.getLabel().equals("Back"))
		{
			DisplayManager.display.setCurrent(AppState.getMainScreen());
		}
		else if(c.getLabel().equals("Clear"))
		{
			this.deleteAll();
			// Only the since-Clear counter restarts, while line numbers carry on from logIndex:
			// after five lines and a Clear, the next line is numbered 6.
			clearCount=0;
			append("Start at "+new Date(System.currentTimeMillis()).toString());
		}
	}
	
	private static int logIndex=0;
	private static int clearCount=0;
	
	// Each hook appends one numbered line to the shared form: logIndex numbers every line since
	// the form was built, clearCount counts those since the last Clear.
	public static void logError(Class c,Throwable th)
	{
		logMessage(c.getName()+": "+th);
	}

	public static void logMessage(String text)
	{
		// Pre-increment makes the first line "1. text"; calling getInstance here builds the form
		// if no screen has done so yet.
		getInstance().append((++logIndex)+". "+text+"\n");
		clearCount++;
	}
	
	public static void logObject(Class c,Object o)
	{
		logMessage(c.getName()+": "+o);
	}
	
	public static void logTagged(Class c,String text)
	{
		logMessage(c.getName()+": "+text);
	}
	
	/**
	 * Codes 1 to 37 have names; zero, negative values and anything above 37 give "Unknown reason".
	 */
	public static String failureReason(int failureCode)
	{
		switch(failureCode)
		{
			case 1: return "FAIL_CONNECTION";
			case 2: return "FAIL_WRONG_VERIFICATION_CODE";
			case 3: return "FAIL_DUPLICATED_USERNAME";
			case 4: return "FAIL_BAD_PHONENUMBER_FORMAT";
			case 5: return "FAIL_WRONG_PHONE_CONFIRMATION_CODE";
			case 6: return "FAIL_LACK_INFORMATION";
			case 7: return "FAIL_INVALID_USERNAME_PASSWORD";
			case 8: return "FAIL_BUDDY_NOT_EXIST";
			case 9: return "FAIL_NO_OFFLINE_MESSAGES";
			case 10: return "FAIL_INVALID_PASSWORD";
			case 11: return "FAIL_INVALID_FULL_NAME";
			case 12: return "FAIL_USER_NOT_ONLINE";
			case 13: return "FAIL_CANNOT_SHARE_MORE_PHOTO";
			case 14: return "FAIL_ROOM_IS_FULL";
			case 15: return "FAIL_PHOTO_NOT_AVAILABLE";
			case 16: return "FAIL_RECONNECTING";
			case 17: return "FAIL_CANNOT_SET_PERMISSION";
			case 18: return "FAIL_NO_SHARING_PHOTO";
			case 19: return "FAIL_DUPLICATED_GROUP_ID";
			case 20: return "FAIL_CANNOT_ADD_BUDDY_TO_THIS_GROUP";
			case 21: return "FAIL_INVALID_GROUP_ID";
			case 22: return "FAIL_INACTIVATED_ACCOUNT";
			case 23: return "FAIL_LOCKED_ACCOUNT";
			case 24: return "FAIL_SPAM_ACTION";
			case 25: return "FAIL_INVALID_PERMISSION";
			case 26: return "FAIL_CATEGORY_NOT_FOUND";
			case 27: return "FAIL_NEWS_NOT_FOUND";
			case 28: return "FAIL_NO_MORE_NEWS";
			case 29: return "FAIL_YAHOO_CONNECTION";
			case 30: return "FAIL_YAHOO_PROBLEM";
			case 31: return "FAIL_PHONE_SECURITY_PROBLEM";
			case 32: return "FAIL_LOGIN_SERVER_BUSY";
			case 33: return "FAIL_NOT_CONNECTED";
			case 34: return "FAIL_CANNOT_LOAD_MORE";
			case 35: return "FAIL_CONTENT_NOT_FOUND";
			case 36: return "FAIL_ACTION_NOT_ALLOWED";
			case 37:return "FAIL_DIFFERENCE_VERSION";
			default: return "Unknown reason";
		}
	}

	/**
	 * Repeats the static initialiser's work and zeroes both counters, but keeps the current form,
	 * unlike the cleaning routine below.
	 */
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bin");
		logIndex=0;
		clearCount=0;
	}

	public static void staticSuperCleaningRoutine()
	{
		logIndex=0;
		// Dropping the instance makes the next log call or getInstance build a fresh form with a
		// new start line.
		instance=null;
		clearCount=0;
	}
}
