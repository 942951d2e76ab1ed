package com.cysania.alrarel2.ui.payments;

public abstract class TopUpDefaultsKt {
  public static void showTopUpDefaults(PayMainView $this, int amount, String message,
      PayActivity.PayFlow payFlow, int $mask, Object $handler) {
    // A non-null handler is refused, so defaults work only on direct calls.
    if ($handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTopUp");
    }
    // Each set mask bit replaces one argument: 0x1 amount 200, 0x2 message "", 0x4 flow DEFAULT;
    // mask 5 keeps message.
    if (($mask & 0x1) != 0) {
      amount = 200;
    }
    if (($mask & 0x2) != 0) {
      message = "";
    }
    if (($mask & 0x4) != 0) {
      payFlow = PayActivity.PayFlow.DEFAULT;
    }
    $this.showTopUp(amount, message, payFlow);
  }
}
