/*
 * Opens the buddy-list page for the nickname typed on the current screen. Empty text shows a
 * prompt and stops. A known account is found by its lowercased name, and an unknown one gets a new
 * entry built from that name before the page is shown and the app refreshed.
 */
package unnamed;

import calrarel.CalraRel;

final class ChatWithNickAction implements Action {
    static {
        CalraRel.classLoaded("bak");
    }

	private Catalog catalog;

	ChatWithNickAction(Catalog s) {
		catalog = s;
	}

	public final void execute() {
		if((StringUtil.nonEmpty(AppState.screen.getText())==null)||((StringUtil.nonEmpty(AppState.screen.getText())).length()<=0)) {
			AppState.showMessage(Strings.getInstance().enterNickPromptText,
					5);
			return;
		}

		// The typed text is lowercased before lookup, so the same nick in any letter case reaches
		// the same map key.
		AccountEntry e = (AccountEntry) catalog.accountStore.accounts.get(
				AppState.screen.getText().toLowerCase());

		if(e == null) {
			e = new AccountEntry();

			e.setName(AppState.screen.getText().toLowerCase());
			e.setAlias(e.getDefault());
			e.setIdentifier(e.getDefault());

			// The catalog's default provider is the new entry's provider.
			e.setVipIcon(-11);
			e.setProvider(catalog.accountStore.defaultProvider);
		}

		BuddyListPanel.showPage(e, true);
	
		AppState.refresh();

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bak");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
