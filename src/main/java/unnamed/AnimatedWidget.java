/*
 * Base for widgets placed in a Layout. It holds position, size, visibility, focus and an optional
 * list of menu items, and leaves painting, key and pointer handling and sizing to subclasses.
 * Changes that alter appearance, such as focus or an animation step, call the parent's invalidate
 * so the layout repaints. updateAnimation moves the widget from x,y toward targetX,targetY, must
 * be called repeatedly while animating is set, and needs a parent set through setParent first.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class AnimatedWidget {

	public     int          x;
	public     int          y;
	public     int          width;
	public     int          height;
	
	private boolean visible = true;
	private boolean focused = false;
	
	public boolean enabled = true;
	protected Layout parent;
	private boolean dirty = false;
	public boolean animating = false;
	
	public int targetX;
	public int targetY;
	public int moveSpeed = 70;
	public ObjectList items = null;
	public boolean   selected = false;
	protected Action listener;
	
	static
	{
		CalraRel.classLoaded("bdo");
	}
	
	public abstract String getTitle();
	/**
	 * Creates the list on first use, so items stays null until something is added.
	 */
	public void addItem(MenuItem2 item)
	{
		if(items == null)		
			items = new ObjectList();
			
		items.add(item);
	}

	public final boolean isVisible()
	{
		return visible;
	}
	
	public final void setVisible(boolean visible)
	{
		this.visible = visible;
	}
	
	/**
	 * Resets items to null after clearing, so a later addItem starts a fresh list.
	 */
	public void clearItems()
	{
		if(items != null)
		{
			items.clear();
			items = null;
		}
	}
	
	public final boolean isFocused()
	{
		return focused;
	}
	
	/**
	 * Ignored while hidden, so a hidden widget keeps its previous focus state.
	 */
	public void setFocused(boolean focused)
	{
		if(!visible)
			return;
		
		this.focused = focused;
		
		if(parent != null)
			parent.invalidate();
	}
	
	public abstract void paint(Graphics g);
	
	public void onKeyReleased(int id)
	{
		
	}
	
	public void onStatusChange(int type)
	{
		
	}
	
	public final Layout getParent()
	{
		return parent;
	}
	
	public final void setParent(Layout parent)
	{
		this.parent = parent;
	}
	
	public abstract void handleKey(int key);

	/**
	 * The default key path forwards straight to handleKey; this method is not final, so a subclass
	 * can intercept keys here.
	 */
	public void onKey(int id)
	{
		handleKey(id);
	}
	
	public abstract void onPointerPressed(int x, int y);
	
	public abstract void setSize(int width, int height);
	
	/**
	 * With smooth scrolling, x=0 and targetX=10 step through 5, 7, 8 and 9, then snap to 10 once
	 * the gap is within one.
	 */
	public final void updateAnimation()
	{
		if(!animating || (x == targetX && y == targetY))
			return;
		if(AppState.smoothScroll)
		{
			// Ease toward the target, halving the remaining distance each step
			if(this.targetX - this.x >= -1 && this.targetX - this.x <= 1)
			{
				this.x = this.targetX;
			}
			else			
				this.x += (this.targetX - this.x) / 2;			

			
			if(this.targetY - this.y == -1 || this.targetY - this.y == 1)
			{
				this.y = this.targetY;
			}
			else
				this.y += (this.targetY - this.y) / 2;					
		}
		else
		{
			this.x = this.targetX;
			this.y = this.targetY;
		}
		parent.invalidate();
		
	}
	
	public void onShow()
	{
		
	}
	
	public final void setListener(Action listener)
	{
		this.listener = listener;
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bdo");
	}
	
	public static void staticSuperCleaningRoutine()
	{
		
	}
}
