package com.valtelio.duwit.views.iconfont;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

/**
 * The app's icon font (asset iconfont.ttf). Its glyphs are used through string resources, so no
 * icon keys are declared.
 */
public class IconFontProvider implements IconFontDescriptor {

    @Override
    public String ttfFileName() {
        return "iconfont.ttf";
    }

    @Override
    public Icon[] characters() {
        return new Icon[0];
    }
}
