/*
 * A menu screen over a buddy-list model whose selected entries are PageLink objects. When the menu
 * is not expanded, the action key tries each step in turn: activate the focused component, close
 * an open model, build a context menu from items plus optional link and media entries, or open the
 * selected page. When it is expanded, the base class handles the key unless the model is open with
 * nothing focused, and in that case the model is closed. setModel must run before handleAction,
 * because it stores the typed model that the action code reads.
 */
package unnamed;

import calrarel.CalraRel;

public final class BuddyListScreen extends MenuBase
{
    private BuddyListModel model;
    public MenuItem[] items;

    static
    {
        CalraRel.classLoaded("bj");
    }

    public BuddyListScreen(int x, int y, int width, int height)
    {
        // The x and y arguments are not used; the screen is always placed at 0, 0.
        super(0, 0, width, height);
        this.items = null;
    }

    public final String getTitle()
    {
        return "buddyList";
    }

    protected final void handleAction()
    {
        if (!this.expanded)
        {
            if (this.focusedComponent != null)
            {
                this.focusedComponent.activate();
            }
            else if (this.model.isOpen())
            {
                this.model.close();
            }
            else if (this.items != null && this.items.length > 0 && this.menu != null)
            {
                // With one item its action runs directly; with more, the menu entries are rebuilt
                // from scratch so entries from an earlier open do not pile up.
                if (this.items.length > 1)
                {
                    this.menu.entries = null;

                    for (int i = 0; i < this.items.length; ++i)
                    {
                        this.menu.addItem(this.items[i]);
                    }

                    String url;
                    if ((url = ((PageLink)this.model.getSelected()).url) != null)
                    {
                        // 0: other link, 1: rss link, 2: http link
                        int linkType = 0;
                        String linkLabel = Strings2.getInstance().defaultLink;
                        if (url.toLowerCase().startsWith("rss://"))
                        {
                            linkLabel = Strings2.getInstance().rssUrl;
                            linkType = 1;
                        }
                        else if (url.toLowerCase().startsWith("http://"))
                        {
                            linkType = 2;
                        }

                        this.menu.addItem(new MenuItem(linkLabel, new OpenBuddyLinkAction(this, linkType, url)));
                    }

                    MediaItem media;
                    if ((media = ((PageLink)this.model.getSelected()).media) != null)
                    {
                        String mediaLabel = Strings2.getInstance().defaultSize;
                        // Media kinds 3 and 2 get their own labels; any other kind keeps the
                        // default size label.
                        if (media.getKind() == 3)
                        {
                            mediaLabel = Strings2.getInstance().kind3Label;
                        }
                        else if (media.getKind() == 2)
                        {
                            mediaLabel = Strings2.getInstance().kind2Label;
                        }

                        this.menu.addItem(new MenuItem(mediaLabel, new OpenBuddyMediaAction(this, media)));
                    }

                    // The menu is placed at half the screen width and the screen's top edge.
                    this.menu.scrollTo(this.width / 2, this.getTop());
                }
                else if (this.items[0].action != null)
                {
                    this.items[0].action.execute();
                }
            }
            else
            {
                showPage(this.model.getSelected(), true);
            }
        }
        else if (!this.model.isOpen() || this.focusedComponent != null)
        {
            super.handleAction();
        }
        else
        {
            this.model.close();
        }
    }

    public static void showPage(Page page, boolean reset)
    {
        // Reset clears every navigator page first. With no current page, the page is shown without
        // reset. Otherwise the current page is closed first and reset, which is false on this
        // path, is passed on.
        if (reset)
        {
            Navigator.clearAll();
            Navigator.buddies.show(page, true);
        }
        else if (Navigator.current == null)
        {
            Navigator.buddies.show(page, false);
        }
        else
        {
            Navigator.closeCurrent();
            Navigator.buddies.show(page, reset);
        }
    }

    public final void setModel(Model model)
    {
        super.setModel(model);
        // A typed copy lets handleAction call isOpen, close and getSelected; a model that is not a
        // BuddyListModel throws ClassCastException here.
        this.model = (BuddyListModel)model;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bj");
    }

    public static void staticSuperCleaningRoutine() {}
}
