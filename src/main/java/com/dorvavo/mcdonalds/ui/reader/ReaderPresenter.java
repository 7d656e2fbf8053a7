/*
 * An empty class whose only member is a Compose stability marker.
 */
package com.dorvavo.mcdonalds.ui.reader;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ReaderPresenter {
   public static final int $stable = 0;
}
