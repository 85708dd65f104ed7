package com.valtelio.duwit.network.api;

public interface RepayService {
}
