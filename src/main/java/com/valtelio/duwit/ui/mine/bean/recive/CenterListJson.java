package com.valtelio.duwit.ui.mine.bean.recive;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002R\u0019\u0010\u0003\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\b", d2 = {"Lcom/valtelio/duwit/ui/mine/bean/recive/CenterListJson;", "", "()V", "list", "", "Lcom/valtelio/duwit/ui/mine/bean/recive/CenterItemJson;", "getList", "()Ljava/util/List;", "app_appRelease"}, k = 1, mv = {1, 1, 13})
public final class CenterListJson {
    @Nullable
    private final List<CenterItemJson> list = new ArrayList<>();

    @Nullable
    public final List<CenterItemJson> getList() {
        return this.list;
    }
}
