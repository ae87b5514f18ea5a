/*
 * Checks the quizzes reached from the launcher through Trivias: each of four topics fills all
 * fifteen questions, and grading scores a mix of right and wrong picks. Answers are set on
 * RadioButtons found by their text. Grading is triggered by btnCorregir and read back from the
 * latest AlertDialog, whose Yes button is followed to the share chooser. The tests read Trivia's
 * questionLabels and interstitialAd and the static Trivias.triviaType directly, so these must stay
 * visible to the package.
 */
package com.dalbebex.abogadom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class TriviaTest {

    /**
     * The background colour a right option gets after grading; a picked wrong option gets
     * Color.RED.
     */
    private static final int GREEN = Color.rgb(76, 187, 23);

    /** Opens the topic's quiz from the launcher through Trivias. */
    private static Trivia open(int topicButton) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Trivias.class.getName(), MainActivityTest.opened(main, R.id.buttonTrivias));
        Trivias trivias = Robolectric.buildActivity(Trivias.class).setup().get();
        assertEquals(Trivia.class.getName(), MainActivityTest.opened(trivias, topicButton));
        // The quiz is built without any intent, so the topic it shows comes from the state the
        // Trivias tap left, as the check on Trivias.triviaType below confirms.
        return Robolectric.buildActivity(Trivia.class).setup().get();
    }

    private static RadioGroup group(Trivia trivia, int question) {
        // Groups are found by resource name, counted from one: question 0 maps to radioGroup1 and
        // question 14 to radioGroup15. The search starts from the root view of the question
        // label's window.
        return (RadioGroup) trivia.questionLabels.get(question).getRootView().findViewById(
                trivia.getResources().getIdentifier("radioGroup" + (question + 1), "id", trivia.getPackageName()));
    }

    private static RadioButton option(Trivia trivia, int question, String text) {
        RadioGroup group = group(trivia, question);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            // Returns null when no option has that text, so a mismatch fails at once at the
            // caller.
            if (button.getText().toString().equals(text)) return button;
        }
        return null;
    }

    /** Picks the right option for the first `right` questions and a wrong one for the rest. */
    private static void answer(Trivia trivia, String[][] options, int right) {
        for (int q = 0; q < 15; q++) {
            // Index 0 of each option row is the right answer and index 1 a wrong one. With right =
            // 11, questions 0 to 10 get index 0 and questions 11 to 14 get index 1.
            option(trivia, q, options[q][q < right ? 0 : 1]).setChecked(true);
        }
    }

    private static String grade(Trivia trivia) {
        trivia.findViewById(R.id.btnCorregir).performClick();
        // Reads whichever dialog was shown last, so this must come right after the grading click.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static int color(RadioButton button) {
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    @Test
    public void eachTopicFillsItsSubjectQuestionsAndOptions() {
        Object[][] topics = {
            {R.id.botonTriviaConstitucion, "constitucion", "Constitución Dominicana"},
            {R.id.botonTriviaCodigoProcesalPenal, "procesalpenal", "Código Procesal Penal"},
            {R.id.botonTriviaCodigoTrabajo, "trabajo", "Código de Trabajo"},
            {R.id.botonTriviaCodigoNNA, "nna", "Código de Niños, Niñas y Adolescentes"},
        };
        for (Object[] topic : topics) {
            Trivia trivia = open((Integer) topic[0]);
            assertEquals(topic[1], Trivias.triviaType);
            assertEquals(topic[2], ((TextView) trivia.findViewById(R.id.txtTriviaMateria)).getText().toString());
            String[] questions = topic[1].equals("constitucion") ? LegalData.constitutionQuestions
                    : topic[1].equals("procesalpenal") ? LegalData.penalQuestions
                    : topic[1].equals("trabajo") ? LegalData.laborQuestions : LegalData.childQuestions;
            String[][] options = topic[1].equals("constitucion") ? LegalData.constitutionOptions
                    : topic[1].equals("procesalpenal") ? LegalData.penalOptions
                    : topic[1].equals("trabajo") ? LegalData.laborOptions : LegalData.childOptions;
            for (int q = 0; q < 15; q++) {
                assertEquals(questions[q], trivia.questionLabels.get(q).getText().toString());
                RadioGroup group = group(trivia, q);
                HashSet<String> shown = new HashSet<>();
                // Only the first four options are shown; comparing sets leaves their on-screen
                // order unchecked.
                for (int i = 0; i < 4; i++) shown.add(((RadioButton) group.getChildAt(i)).getText().toString());
                assertEquals(new HashSet<>(Arrays.asList(options[q]).subList(0, 4)), shown);
            }
        }
    }

    @Test
    public void gradesByScoreBandAndColoursRightAndWrongPicks() {
        Trivia trivia = open(R.id.botonTriviaConstitucion);
        answer(trivia, LegalData.constitutionOptions, 15);
        // Grading compares the options' texts, not the string objects.
        for (int q = 0; q < 15; q++) {
            for (int i = 0; i < 4; i++) {
                RadioButton button = (RadioButton) group(trivia, q).getChildAt(i);
                button.setText(new String(button.getText().toString()));
            }
        }
        // Fifteen right out of fifteen scores 100, the top band.
        assertEquals("Tu calificación es: 100 / 100.\n¡Felicidades! Aprobaste la trivia con excelente calificación.\n¿Compartir?",
                grade(trivia));

        trivia = open(R.id.botonTriviaCodigoTrabajo);
        answer(trivia, LegalData.laborOptions, 11);
        // Eleven right out of fifteen shows 73, which still passes.
        assertEquals("Tu calificación es: 73 / 100.\nAprobaste la trivia, pero debes estudiar un poco más.\n¿Compartir?",
                grade(trivia));

        trivia = open(R.id.botonTriviaCodigoNNA);
        answer(trivia, LegalData.childOptions, 0);
        assertEquals("Tu calificación es: 0 / 100.\nReprobaste. Debes esforzarte un poco más.\n¿Compartir?",
                grade(trivia));
        // Question 4 after an all-wrong run: the right option turns green and the picked wrong one
        // red. An option that was neither right nor picked keeps a background that is not a plain
        // colour.
        assertEquals(GREEN, color(option(trivia, 4, LegalData.childOptions[4][0])));
        assertEquals(Color.RED, color(option(trivia, 4, LegalData.childOptions[4][1])));
        assertFalse(option(trivia, 4, LegalData.childOptions[4][2]).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void gradingDisablesTheQuizAndYesSharesTheScore() {
        Trivia trivia = open(R.id.botonTriviaCodigoProcesalPenal);
        answer(trivia, LegalData.penalOptions, 12);
        grade(trivia);
        // Grading locks the button and all sixty options, so the answers can't change once the
        // score is shown.
        assertFalse(trivia.findViewById(R.id.btnCorregir).isEnabled());
        for (int q = 0; q < 15; q++) {
            for (int i = 0; i < 4; i++) assertFalse(group(trivia, q).getChildAt(i).isEnabled());
        }

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-looper work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(trivia).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Twelve right out of fifteen gives the 80 points in the shared text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "He aprobado la trivia sobre el Código Procesal Penal. Obtuve 80 puntos de 100."));
    }

    @Test
    public void withALoadedInterstitialGradingWaitsForItToClose() {
        Trivia trivia = open(R.id.botonTriviaConstitucion);
        answer(trivia, LegalData.constitutionOptions, 15);
        // With the ad loaded, the grading click shows the ad first and holds the score back.
        trivia.interstitialAd.markLoaded();
        trivia.findViewById(R.id.btnCorregir).performClick();
        // The button is still enabled and no dialog exists yet, because grading waits for the ad's
        // close to run on the main looper.
        assertTrue(trivia.findViewById(R.id.btnCorregir).isEnabled());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Idling lets the ad close; grading then runs as it would without an ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(trivia.findViewById(R.id.btnCorregir).isEnabled());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Tu calificación es: 100 / 100."));
    }
}
