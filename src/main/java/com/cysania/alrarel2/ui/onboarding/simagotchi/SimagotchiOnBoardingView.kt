/*
 * Empty interface through which the presenter holds the onboarding activity.
 */
package com.cysania.alrarel2.ui.onboarding.simagotchi

interface SimagotchiOnBoardingView {
}
