/*
 * Draws a full-screen promotion for a loyalty app and opens that app's store page when its button
 * is tapped. EarnifyScreen first picks a color set from ThemeUtil.theme and writes it into the
 * top-level color vars. It then lays out a banner, three checkmarked bullet lines and a button,
 * and the banner and bullets read those vars while they compose. Because the colors are shared
 * mutable globals, any composable that reads them sees whatever the latest EarnifyScreen call
 * wrote. The button's click handler calls launchPlayStore with a fixed package name.
 */
package com.quavilor.refreshingrewards.ui.blocking_screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.util.ThemeUtil

// ======================================================================
// THEME COLOR DEFINITIONS
// ======================================================================
var appBarColor = Color.Red
/**
 * EarnifyScreen rewrites bodyColor, bodyTextColor, checkColor and appBarColor above on every call,
 * so their starting values only matter to code that reads them before that call runs.
 */
var bodyColor = Color.White
var bodyTextColor = Color.Black
var bannerTextColor = Color.Black
var checkColor = Color(0xFF377D21)
var buttonColor = Color(0xFF377D21)
var headerColor = Color.White


/**
 * Holds four weights of one typeface, and Compose picks the entry matching the requested
 * fontWeight; for example, a Bold span inside a bullet resolves to montserrat_bold.
 */
val customFontFamily = FontFamily(
    Font(R.font.montserrat_regular, FontWeight.Normal),
    Font(R.font.montserrat_light, FontWeight.Light),
    Font(R.font.montserrat_semibold, FontWeight.SemiBold),
    Font(R.font.montserrat_bold, FontWeight.Bold)
)

// ----------------------------------------------------------------------
// Data and Utility Functions
// ----------------------------------------------------------------------

/** Opens the store page of the given package in the Play Store app. */
fun launchPlayStore(context: Context, packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        // The package name becomes the id query parameter, so a package x.y gives a URL ending in
        // details?id=x.y.
        data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        // This ensures the link attempts to open in the Play Store app.
        setPackage("com.android.vending")
    }
    // setPackage limits resolution to that single app, so the intent resolves only if it is
    // installed; otherwise startActivity throws ActivityNotFoundException, which propagates to the
    // caller.
    context.startActivity(intent)
}

// ----------------------------------------------------------------------
// Reusable Composable Functions
// ----------------------------------------------------------------------

/** Reusable bullet point component with a checkmark. */
@Composable
fun BulletPoint(text: AnnotatedString) {
    // Top alignment keeps the checkmark level with the first line when the text wraps onto several
    // lines.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.check),
            contentDescription = "Checkmark",
            modifier = Modifier.size(24.dp),
            tint = checkColor
        )

        Spacer(Modifier.width(8.dp))

        // weight(1f) gives the text all the width left after the 24dp icon and 8dp spacer, so long
        // text wraps inside the row; the explicit fontSize and fontFamily take precedence over the
        // values in body1.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = bodyTextColor,
            fontFamily = customFontFamily,
            style = MaterialTheme.typography.body1,
            fontSize = 20.sp
        )
    }
}

/** Reusable component for the app banner with fuel nozzle image. */
@Composable
fun LoyaltyAppBanner() {
    // The embedded newline characters force the banner text onto at least three lines, and narrow
    // widths can wrap it further.
    val annotatedString = buildAnnotatedString {
        // Part 1: Quavilor
        withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
            append("Quavilor ")
        }
        // Part 2: NEW (Bold)
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("NEW")
        }
        // Part 3: loyalty app, earnify, is live at this location! (Normal)
        withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
            append("\nloyalty app, earnify,\nis live at this location!")
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF5FFE8)),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Image has a fixed size and no weight, so this single weighted child takes all
            // the remaining row width regardless of the 0.8 value; the span weights override the
            // Normal weight set in the style.
            Text(
                text = annotatedString,
                modifier = Modifier
                    .weight(0.8f)
                    .padding(top = 28.dp, bottom = 28.dp, start = 16.dp),
                color = bannerTextColor,
                fontFamily = customFontFamily,
                fontSize = 20.sp,
                style = MaterialTheme.typography.body1.copy(
                    fontWeight = FontWeight.Normal
                ),
            )

            // size comes before padding, so the 16dp start padding is carved out of the 175dp box,
            // leaving 159dp of width for the drawable.
            Image(
                painter = painterResource(id = R.drawable.gas_pump),
                contentDescription = "Fuel Nozzle",
                modifier = Modifier
                    .size(175.dp)
                    .padding(start = 16.dp)
            )
        }
    }
}

// ----------------------------------------------------------------------
// Main Content Composable
// ----------------------------------------------------------------------

@Composable
fun EarnifyScreen() {
    // Read during composition because onClick runs later, outside composition, where LocalContext
    // cannot be accessed.
    val context = LocalContext.current

    // Runs before the Scaffold so every child reads the overridden colors in this same pass. These
    // are plain top-level vars, not Compose state, so the assignment triggers no recomposition; the
    // other themes get the default values back. buttonColor keeps its green.
    if(ThemeUtil.theme == R.style.ProDriverTheme){
        appBarColor = Color.Black
        bodyColor = Color.Black
        bodyTextColor = Color.White
        checkColor = Color.White
    } else {
        appBarColor = Color.Red
        bodyColor = Color.White
        bodyTextColor = Color.Black
        checkColor = Color(0xFF377D21)
    }

    // Main root container, fills the entire screen, and applies the body color
    Scaffold(
        topBar = { }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(bodyColor)
                .padding(innerPadding), // Apply the scaffold's content padding
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top Banner
            LoyaltyAppBanner()

            // The Spacer weights split the Column's leftover height in the ratio 0.2 : 0.1 : 0.1 :
            // 1. With 140dp free, for example, the gap under the banner gets 20dp, each gap
            // between bullets gets 10dp, and the gap above the button gets 100dp.
            Spacer(Modifier.weight(0.2f))

            // Bullet Points
            BulletPoint(buildAnnotatedString { withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append("Fuel Savings of 5c EVERYDAY!") } })
            Spacer(Modifier.weight(0.1f))
            BulletPoint(buildAnnotatedString { withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append("Earn and Redeem Points on items you love in-store or at the pump!") } })
            Spacer(Modifier.weight(0.1f))
            // Three spans sit on one line here: normal text, a bold italic word, then normal text
            // again.
            BulletPoint(buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                    append("Earn an ")
                }
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic
                    )
                ) {
                    append("EXCLUSIVE")
                }
                withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                    append(" Welcome Reward on us!")
                }
            })

            Spacer(Modifier.weight(1f))

            // Get the App Button
            Button(
                onClick = { launchPlayStore(context, "com.bp.app.bpme.global.ros") },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(26.dp)
                    .height(60.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = buttonColor
                )
            ) {
                // No color is passed, so the label takes the button's content color rather than
                // bodyTextColor.
                Text(
                    text = stringResource(id = R.string.earnify_button)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun EarnifyScreenPreview() {
    MaterialTheme {
        // Rendering the preview runs EarnifyScreen, so it also rewrites the shared color vars to
        // match whatever ThemeUtil.theme holds at that moment.
        EarnifyScreen()
    }
}
