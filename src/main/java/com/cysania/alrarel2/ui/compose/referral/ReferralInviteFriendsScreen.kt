/*
 * Renders the referral invitation screen. A view model built from the given factory supplies a
 * state flow, and the entry composable collects it into a column of cards, or into an
 * empty-content screen with a retry action. Which cards appear depends on the count of activated
 * friends compared with the maximum: the bonuses card needs at least one activated friend, the
 * link-sharing card needs fewer than the maximum, and the terms card always shows. Share, copy and
 * retry actions go to the view model as lambdas, and terms and home actions go back to the caller.
 * A contacts activity is launched through an inline result contract, and the list it returns goes
 * to the view model's invite method.
 */
package com.cysania.alrarel2.ui.compose.referral

import android.content.res.Configuration
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.contacts.ContactsActivity
import com.cysania.alrarel2.ui.contacts.ContactsActivityContract
import com.cysania.alrarel2.domain.entities.ContactEntity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import ua.alrarel.android.base.BaseContent
import ua.alrarel.android.ui.theme.shapes
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.BigActiveButton
import ua.alrarel.android.ui.uiElements.ExtraBigActiveButton
import ua.alrarel.android.ui.uiElements.TextActionButton
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.HeadlineText
import ua.alrarel.android.ui.uiElements.HeadlineBoldText
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.InputText
import ua.alrarel.android.ui.uiElements.model.InputTextState
import ua.alrarel.android.utils.getStringResource

/**
 * Entry composable that wires the view model, the contact picker launcher and the two caller
 * callbacks into either the empty screen or the main UI. The caller's factory must be able to
 * build ReferralInviteFriendsViewModel, because viewModel asks that factory for it.
 */
@Composable
fun ReferralInviteFriendsScreen(
    factory: ViewModelProvider.Factory,
    onTermsClick: (String) -> Unit,
    onHomeClick: () -> Unit
) {
    // viewModel scopes the instance to the current ViewModelStoreOwner, so each recomposition gets
    // the same model rather than a new one.
    val model = viewModel<ReferralInviteFriendsViewModel>(factory = factory)
    // collectAsState recomposes on each emission of the flow, so every uiState field read below
    // reflects the latest state.
    val uiState by model.uiState.collectAsState()
    // The anonymous contract is an expression in this composable's body, so each recomposition
    // creates a new object and runs the builder again with the invited contacts and limit current
    // at that moment.
    val selectContacts = rememberLauncherForActivityResult(
        contract = object : ActivityResultContract<Unit, List<ContactEntity>?>() {
            // In the referral mode the contacts screen returns the whole selection under "CONTACT".
            val contacts = ContactsActivityContract.Builder()
                .title(R.string.my_contacts)
                .actionBtn(R.string.autopay_add_next)
                .notFoundTitle(R.string.referral_no_found_title)
                .invitedContacts(uiState.invitedContacts)
                .mode(1)
                .maxContactSelected(uiState.maxInvitedUsers)
                .build()
            // Intent building is delegated to the built contract, and the Unit input is passed
            // through unchanged.
            override fun createIntent(context: Context, input: Unit) = contacts.createIntent(context, input)
            // resultCode is not consulted: the list is read from the result intent whenever one
            // exists. A missing intent or missing extra gives null, and that null is still passed
            // to onResult and on to inviteFriends.
            override fun parseResult(resultCode: Int, intent: Intent?): List<ContactEntity>? =
                intent?.getParcelableArrayListExtra(ContactsActivity.CONTACT)
        },
        onResult = { contacts ->
            contacts.toString()
            model.inviteFriends(contacts)
        }
    )
    // BaseContent receives the model together with the content lambda. The branch below chooses
    // the layout from isEmptyContent.
    BaseContent(viewModel = model) {
        // When the state reports no content, only the empty screen is drawn. Its retry action asks
        // the model to fetch the referral info again through getReferralInfo.
        if (uiState.isEmptyContent) {
            EmptyScreen(
                uiState = uiState,
                onAction = { model.getReferralInfo() }
            )
        } else {
            // Copy and share actions reach the view model directly as method references.
            // onSelectContacts launches the picker with Unit as its input.
            ReferralInviteFriendsUI(
                uiState = uiState,
                shareToSocial = model::shareToSocial,
                onSelectContacts = { selectContacts.launch(Unit) },
                onTermsClick = onTermsClick,
                onHomeClick = onHomeClick,
                onCopyLinkClick = model::copyLinkToClipboard
            )
        }
    }
}

/**
 * Stateless body of the screen that lays out three cards. Each card decides from uiState whether
 * to draw itself, so the same function serves every activation count.
 */
@Composable
fun ReferralInviteFriendsUI(
    uiState: ReferralInviteFriendsState,
    shareToSocial: (Social?, Boolean) -> Unit,
    onSelectContacts: () -> Unit,
    onTermsClick: (String) -> Unit,
    onHomeClick: () -> Unit,
    onCopyLinkClick: () -> Unit
) {
    // The column scrolls because the stacked cards can be taller than the screen.
    // rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(color = MaterialTheme.colorScheme.background)
    ) {
        // The call order is the on-screen order: bonuses on top, sharing below, terms last. With
        // countActiveUsers at 0 the bonuses card draws nothing, so the sharing card moves to the
        // top.
        receivedBonusesCard(
            uiState = uiState,
            onHomeClick = onHomeClick
        )
        // The sharing card is drawn only while fewer than the maximum friends are activated. At 5
        // of 5 the screen therefore shows the bonuses card and the terms card only.
        shareReferralLinkCard(
            uiState = uiState,
            shareToSocial = shareToSocial,
            onSelectContacts = onSelectContacts,
            onCopyLinkClick = onCopyLinkClick
        )
        // The terms card has no visibility check, so it appears for every count, including 0 and
        // the maximum.
        termsCard(
            uiState = uiState,
            onTermsClick = onTermsClick
        )
    }

}

/**
 * Two previews, in light and night mode, draw each card from hand-built states so that their
 * visibility rules can be compared side by side.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ReferralInviteFriendsUIPreview() {
    // BaseLibTheme supplies the colours and palette that the cards read through MaterialTheme and
    // LocalBaseLibColorsPalette.
    BaseLibTheme {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(color = MaterialTheme.colorScheme.background)
        ) {
            // A count of 5 out of 5 meets this card's condition, so it draws the home-button
            // variant with 5 × 20 = 100 in the max-activated text.
            maxActivatedUsersCard(
                uiState = ReferralInviteFriendsState(
                    currentReferralPrecentage = 30,
                    countActiveUsers = 5,
                    maxActivatedUsers = 5,
                    maxInvitedUsers = 5,
                    referralLink = "https://invite.example/abfdhfs",
                    singleActivationBonus = 20,
                    isFetching = false,
                    socials = emptyList(),
                    invitedContacts = emptyList(),
                    isContentInitialized = true
                ),
                onHomeClick = { }
            )
            // A count of 2 out of 5 lies strictly between zero and the maximum, which is the only
            // range in which this card draws.
            activatedUsersCard(
                uiState = ReferralInviteFriendsState(
                    currentReferralPrecentage = 30,
                    countActiveUsers = 2,
                    maxActivatedUsers = 5,
                    maxInvitedUsers = 5,
                    referralLink = "https://invite.example/abfdhfs",
                    singleActivationBonus = 20,
                    isFetching = false,
                    socials = emptyList(),
                    invitedContacts = emptyList(),
                    isContentInitialized = true
                ),
                onInviteClick = {}
            )
            // A count of 2 out of 5 with a bonus of 20 shows 40 as received. It takes the progress
            // branch because the count differs from the maximum.
            receivedBonusesCard(
                uiState = ReferralInviteFriendsState(
                    currentReferralPrecentage = 30,
                    countActiveUsers = 2,
                    maxActivatedUsers = 5,
                    maxInvitedUsers = 5,
                    referralLink = "https://invite.example/abfdhfs",
                    singleActivationBonus = 20,
                    isFetching = false,
                    socials = emptyList(),
                    invitedContacts = emptyList(),
                    isContentInitialized = true
                ),
                onHomeClick = {}
            )
            // A count of 0 fails the card's guard, so this entry renders nothing and takes no
            // space in the column.
            receivedBonusesCard(
                uiState = ReferralInviteFriendsState(
                    currentReferralPrecentage = 30,
                    countActiveUsers = 0,
                    maxActivatedUsers = 5,
                    maxInvitedUsers = 5,
                    referralLink = "https://invite.example/abfdhfs",
                    singleActivationBonus = 20,
                    isFetching = false,
                    socials = emptyList(),
                    invitedContacts = emptyList(),
                    isContentInitialized = true
                ),
                onHomeClick = {}
            )
            // 2 < 5 keeps the sharing card visible. No gift image appears because the count is not
            // 0, and the empty socials list leaves the icon row empty.
            shareReferralLinkCard(
                uiState = ReferralInviteFriendsState(
                    currentReferralPrecentage = 30,
                    countActiveUsers = 2,
                    maxActivatedUsers = 5,
                    maxInvitedUsers = 5,
                    referralLink = "https://invite.example/abfdhfs",
                    singleActivationBonus = 20,
                    isFetching = false,
                    socials = emptyList(),
                    invitedContacts = emptyList(),
                    isContentInitialized = true
                ),
                shareToSocial = { _, _ -> },
                onSelectContacts = {},
                onCopyLinkClick = {}
            )
            // With a bonus of 20, the terms text shows "20" between the plus sign and the currency
            // string.
            termsCard(
                uiState = ReferralInviteFriendsState(
                    currentReferralPrecentage = 30,
                    countActiveUsers = 2,
                    maxActivatedUsers = 5,
                    maxInvitedUsers = 5,
                    referralLink = "https://invite.example/abfdhfs",
                    singleActivationBonus = 20,
                    isFetching = false,
                    socials = emptyList(),
                    invitedContacts = emptyList(),
                    isContentInitialized = true
                ),
                onTermsClick = {}
            )
        }
    }
}

/**
 * Progress card for a partly filled quota. It draws only when at least one friend is activated and
 * the count is not the maximum: 2 of 5 draws, while 0 of 5 and 5 of 5 do not. Its button forwards
 * to onInviteClick.
 */
@Composable
private fun activatedUsersCard(uiState: ReferralInviteFriendsState, onInviteClick: () -> Unit) {
    if (uiState.countActiveUsers != 0 && uiState.countActiveUsers != uiState.maxActivatedUsers) {
        CardView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .background(color = MaterialTheme.colorScheme.background)
        ) {
            Column {
                AdditionalText(
                    text = stringResource(id = R.string.activated_friends),
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    textAlign = TextAlign.Center
                )
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 8.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon is fixed at 32 by 32 dp and centred vertically, so it lines up with
                    // the headline text beside it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_friends),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .align(Alignment.CenterVertically)
                            .width(32.dp)
                            .height(32.dp)
                    )
                    // The format arguments go in the order count, then maximum, so 2 and 5 fill
                    // the resource's placeholders in that order.
                    HeadlineText(
                        text = String.format(
                            stringResource(id = R.string.activated_friends_count),
                            uiState.countActiveUsers,
                            uiState.maxActivatedUsers
                        ),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        textAlign = TextAlign.Center
                    )
                }
                AdditionalText(
                    text = stringResource(id = R.string.referral_activated_subtitle),
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                    textAlign = TextAlign.Center
                )
                // The click only forwards to onInviteClick. The card itself keeps no state.
                BigActiveButton(
                    text = stringResource(id = R.string.referral_invite_button),
                    modifier = Modifier
                        .padding(top = 24.dp, start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    onClick = { onInviteClick() }
                )
            }
        }
    }

}

/**
 * Completion card, drawn only when the count is non-zero and equals the maximum, e.g. 5 of 5. The
 * zero check matters when the maximum is itself 0, since 0 == 0 would otherwise show a completed
 * quota.
 */
@Composable
private fun maxActivatedUsersCard(uiState: ReferralInviteFriendsState, onHomeClick: () -> Unit) {
    if (uiState.countActiveUsers != 0 && uiState.countActiveUsers == uiState.maxActivatedUsers) {
        CardView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .background(color = MaterialTheme.colorScheme.background)
        ) {
            Column {
                Image(
                    painter = painterResource(id = R.drawable.ic_friends),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally)
                )
                AdditionalText(
                    text = stringResource(id = R.string.activated_friends),
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    textAlign = TextAlign.Center
                )
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 8.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    HeadlineText(
                        text = String.format(
                            stringResource(id = R.string.activated_friends_count),
                            uiState.countActiveUsers,
                            uiState.maxActivatedUsers
                        ),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        textAlign = TextAlign.Center
                    )
                }
                // The total bonus is the maximum times the per-activation bonus, e.g. 5 × 20 =
                // 100. Both values are Ints, so the Int product is what the format string
                // receives.
                AdditionalText(
                    text = String.format(
                        stringResource(R.string.referral_max_activated),
                        uiState.maxActivatedUsers * uiState.singleActivationBonus
                    ),
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                    textAlign = TextAlign.Center
                )
                // In this variant the home action replaces the invite action, because no further
                // activations can count.
                BigActiveButton(
                    text = stringResource(id = R.string.home),
                    modifier = Modifier
                        .padding(top = 24.dp, start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    onClick = { onHomeClick() }
                )
            }
        }
    }
}

/**
 * Card showing the bonus earned so far. An inner tinted block switches between progress figures
 * and a completion message depending on whether the count has reached the maximum.
 */
@Composable
private fun receivedBonusesCard(
    uiState: ReferralInviteFriendsState,
    onHomeClick: () -> Unit
) {
    // The whole card is skipped when no friend is activated. In that case no earned amount and no
    // progress block appear anywhere on the screen.
    if (uiState.countActiveUsers != 0) {
        CardView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .background(color = MaterialTheme.colorScheme.background)
        ) {
            Column {
                AdditionalText(
                    text = stringResource(id = R.string.received_bonuses),
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    textAlign = TextAlign.Center
                )
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 8.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The star icon uses the same 32 dp size and vertical centring as the friends
                    // icon in the progress card.
                    Image(
                        painter = painterResource(id = R.drawable.ic_referral_star),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .align(Alignment.CenterVertically)
                            .width(32.dp)
                            .height(32.dp)
                    )
                    // The earned amount is count times per-activation bonus, e.g. 2 × 20 = 40.
                    // Only one argument is passed to this resource.
                    HeadlineBoldText(
                        text = String.format(
                            stringResource(id = R.string.received_bonuses_count),
                            uiState.countActiveUsers * uiState.singleActivationBonus
                        ),
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                }
                // Any count other than the maximum takes this progress branch, including a count
                // above it, e.g. 6 of 5. Only an exact match reaches the completion branch with
                // the home button.
                if (uiState.countActiveUsers != uiState.maxActivatedUsers) {
                    // The tinted block uses the palette's hint colour and the theme's large shape,
                    // which sets the progress figures apart from the card background.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .background(
                                color = LocalBaseLibColorsPalette.current.noticeHintsColor,
                                shape = shapes.large
                            )
                    ) {
                        AdditionalText(
                            text = stringResource(id = R.string.activated_friends),
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            textAlign = TextAlign.Center,
                        )
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 4.dp, bottom = 4.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // A plain Text with an explicit 20 sp size and the primary text colour
                            // is used here instead of a headline element. It takes the same format
                            // arguments as elsewhere: count, then maximum.
                            Text(
                                text = String.format(
                                    stringResource(id = R.string.activated_friends_count),
                                    uiState.countActiveUsers,
                                    uiState.maxActivatedUsers
                                ),
                                modifier = Modifier.align(Alignment.CenterVertically),
                                fontSize = 20.sp,
                                style = MaterialTheme.typography.headlineMedium,
                                color = LocalBaseLibColorsPalette.current.primaryText
                            )
                        }
                        // The subtitle is the same one the standalone progress card uses, so both
                        // layouts give the same wording for partial progress.
                        AdditionalText(
                            text = stringResource(id = R.string.referral_activated_subtitle),
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                            textAlign = TextAlign.Center
                        )
                    }

                } else {
                    // Completion branch: it uses the same tinted block, adds an 88 dp wide image,
                    // replaces the subtitle with the total-bonus text, and places a home button
                    // below the block.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .background(
                                color = LocalBaseLibColorsPalette.current.noticeHintsColor,
                                shape = shapes.large
                            )
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.referral_onboarding_4),
                            contentDescription = "",
                            modifier = Modifier
                                .width(88.dp)
                                .padding(top = 16.dp)
                                .align(Alignment.CenterHorizontally)
                        )
                        AdditionalText(
                            text = stringResource(id = R.string.activated_friends),
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            textAlign = TextAlign.Center,
                        )
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 4.dp, bottom = 16.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = String.format(
                                    stringResource(id = R.string.activated_friends_count),
                                    uiState.countActiveUsers,
                                    uiState.maxActivatedUsers
                                ),
                                modifier = Modifier.align(Alignment.CenterVertically),
                                fontSize = 20.sp,
                                style = MaterialTheme.typography.headlineMedium,
                                color = LocalBaseLibColorsPalette.current.primaryText
                            )
                        }
                        // This is the same product as in the completion card, e.g. 5 × 20 = 100.
                        AdditionalText(
                            text = String.format(
                                stringResource(R.string.referral_max_activated),
                                uiState.maxActivatedUsers * uiState.singleActivationBonus
                            ),
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                            textAlign = TextAlign.Center
                        )
                    }
                    // The button sits outside the tinted block but inside the card's column, so it
                    // spans the card width below the block.
                    BigActiveButton(
                        text = stringResource(id = R.string.referral_to_home),
                        modifier = Modifier
                            .padding(top = 24.dp, start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .fillMaxWidth(),
                        onClick = { onHomeClick() }
                    )
                }
            }
        }
    }
}

/**
 * Shown only while the count is below the maximum: 2 of 5 shows it, while 5 of 5 and any higher
 * count hide it. It offers a general share button, the referral link in an input field with a copy
 * icon, and one icon for each social entry.
 */
@Composable
private fun shareReferralLinkCard(
    uiState: ReferralInviteFriendsState,
    shareToSocial: (Social?, Boolean) -> Unit,
    onSelectContacts: () -> Unit,
    onCopyLinkClick: () -> Unit
) {
    if (uiState.countActiveUsers < uiState.maxActivatedUsers) {
        CardView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .background(color = MaterialTheme.colorScheme.background)
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.Top
                ) {
                    // The gift image appears only before any activation. The surrounding row stays
                    // in the column either way and is simply empty once the count is above 0.
                    if (uiState.countActiveUsers == 0) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_referral_gift),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .align(Alignment.CenterVertically)
                        )
                    }
                }
                // The main line shows the most the user can earn, the maximum times the bonus,
                // e.g. 5 × 20 = 100.
                MainText(
                    text = String.format(
                        stringResource(R.string.how_to_referral),
                        uiState.maxActivatedUsers * uiState.singleActivationBonus
                    ),
                    modifier = Modifier
                        .padding(top = 16.dp, start = 32.dp, end = 32.dp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                // The subtitle receives the two factors separately, in the order maximum then
                // bonus, e.g. 5 then 20.
                AdditionalText(
                    text = String.format(
                        stringResource(R.string.how_to_referral_2),
                        uiState.maxActivatedUsers,
                        uiState.singleActivationBonus
                    ),
                    modifier = Modifier
                        .padding(top = 8.dp, start = 32.dp, end = 32.dp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                // Passing a null social with true asks the view model for the general share path.
                // The icons below pass their own social together with false.
                ExtraBigActiveButton(
                    text = stringResource(id = R.string.share_link),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally),
                    onClick = { shareToSocial(null, true) }
                )
                // The state is rebuilt from referralLink on each recomposition, so the field
                // always shows the current link. Copying goes through onCopyLinkClick instead of
                // reading the field.
                InputText(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp),
                    state = InputTextState(
                        hint = getStringResource(R.string.referral_link_hint),
                        value = uiState.referralLink
                    ),
                    trailingIcon = {
                        IconButton(onClick = { onCopyLinkClick() }) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_copy),
                                contentDescription = ""
                            )
                        }
                    }
                )
                // If socials is empty the row has no children, and only its 16 dp top and bottom
                // padding remain.
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives every icon an equal share of the row width, so four socials
                    // each get a quarter. Each drawable is found by resolving the social's theme
                    // attribute against the current context.
                    uiState.socials.forEach { social ->
                        Image(
                            painter = painterResource(LocalContext.current.resolveAttribute(social.iconAttrRes)),
                            contentDescription = "",
                            modifier = Modifier
                                .clickable { shareToSocial(social, false) }
                                .weight(1f)
                                .height(40.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Always drawn, whatever the counts. Tapping anywhere on the card calls onTermsClick with the
 * per-activation bonus as text, so 20 becomes "20".
 */
@Composable
fun termsCard(
    uiState: ReferralInviteFriendsState,
    onTermsClick: (String) -> Unit
) {
    CardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .background(color = MaterialTheme.colorScheme.background)
            .clickable { onTermsClick(uiState.singleActivationBonus.toString()) }
    ) {
        Text(
            text = buildAnnotatedString {
                // The sentence is built in pieces so that only the bonus part is semi-bold. For a
                // bonus of 20 it reads: the terms string, then " + 20 ", the currency, "/ " and
                // the monthly string.
                append(
                    stringResource(R.string.referral_terms)
                )
                withStyle(
                    style = SpanStyle(fontWeight = FontWeight.SemiBold)
                ) {
                    // The bonus for each activated friend stands between the plus and the currency.
                    append(" + ")
                    append(uiState.singleActivationBonus.toString())
                    append(" ")
                    append(stringResource(R.string.common_grivna))
                    append("/ ")
                    append(
                            stringResource(R.string.referral_terms_byMonth)
                    )
                    // The nested style overrides the outer semi-bold, so the part in parentheses
                    // returns to normal weight while still sitting inside the bold span.
                    withStyle(
                        style = SpanStyle(fontWeight = FontWeight.Normal)
                    ) {
                        append(" (")
                        append(stringResource(R.string.referral_terms_24))
                        append(")")
                    }
                }
                // The leading space keeps the closing text from running into the closing
                // parenthesis, and this part is outside the bold span.
                append(
                    " ".plus(stringResource(R.string.referral_terms_2))
                )

            }, modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(24.dp),
            color = LocalBaseLibColorsPalette.current.primaryText,
            textAlign = TextAlign.Center,
            fontSize = 16.sp
        )
    }

}

/**
 * Fallback shown when the state reports no content: a message and a retry button whose click is
 * forwarded to onAction, which the screen wires to getReferralInfo.
 */
@Composable
fun EmptyScreen(uiState: ReferralInviteFriendsState, onAction: () -> Unit) {
    // fillMaxHeight lets the Box span the available height, so the centred column sits in the
    // vertical middle.
    Box(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.background)
            .fillMaxHeight()
    ) {
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.background)
                .align(alignment = Alignment.Center)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The message is padded 32 dp on each side and centred, so long translations wrap
            // within that width.
            AdditionalText(
                text = stringResource(R.string.empty_content),
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // The retry button is centred horizontally within the column, whose horizontal
            // alignment is otherwise Start.
            TextActionButton(
                onClick = { onAction() },
                modifier = Modifier
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                text = stringResource(R.string.try_again)
            )
        }
    }
}
