package com.valtelio.duwit.ui.user.interfaces;

import unnamed.BaseView;

/**
 * The registration instructions screen.
 */
public interface RegisterInstructionsView extends BaseView {
}
