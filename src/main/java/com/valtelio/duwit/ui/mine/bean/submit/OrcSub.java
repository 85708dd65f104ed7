package com.valtelio.duwit.ui.mine.bean.submit;

import java.io.File;

/**
 * The KTP photo sent for text recognition.
 */
public class OrcSub {
    private File image;

    public File getImage() { return image; }
    public void setImage(File image) { this.image = image; }
}
