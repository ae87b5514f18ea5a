/*
 * Runs one fifteen-question multiple-choice quiz on a legal topic chosen by the topic key that the
 * constructor reads from Trivias.triviaType. onCreate binds the question labels and the sixty
 * answer RadioButtons, calls LegalData.fillQuizzes, and then loadQuestions writes each question
 * and passes each option row to fillOptions, which shuffles it onto four buttons. Pressing the
 * check button shows the interstitial ad if one is loaded and grades when it closes, or otherwise
 * grades at once. gradeQuiz runs markAnswers for each question, which colors options and adds to
 * the shared score field, then locks the form and opens showResultDialog with a verdict and share
 * text. A banner ad follows the activity's pause, resume and destroy callbacks.
 */
package com.dalbebex.abogadom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

/**
 * Every question widget lives in its own field rather than in an array, so each per-question
 * operation (grading, disabling, filling) repeats one call per question, 15 in all, and a new
 * question needs a field, a findViewById line and a line in each of those methods.
 */
public class Trivia extends Activity {
	
	/**
	 * Topic key that selects the data set in loadQuestions and gradeQuiz; only "constitucion",
	 * "trabajo", "procesalpenal" and "nna" match a case, and any other value leaves the form
	 * unfilled and ungraded.
	 */
	public String currentTopic;
	/**
	 * Running total of the quiz, starting at the default 0.0 and raised by 6.667 for each
	 * correctly checked option in markAnswers; it is never reset in this class, so all fifteen
	 * right gives 15 × 6.667 = 100.005.
	 */
	public double score;
	// Ad Banner
	private AdView adView;
	// Ad Interstitial
	public InterstitialAd interstitialAd;
	
	/*
	 * Division Labels
	 */
	
	public TextView subjectLabel;
	
	// Question Labels
	public TextView question1Label;
	/**
	 * Each of these labels is also added, in question order, to questionLabels in onCreate, which
	 * is the only way loadQuestions reaches them.
	 */
	public TextView question2Label;
	public TextView question3Label;
	public TextView question4Label;
	public TextView question5Label;
	public TextView question6Label;
	
	public TextView question7Label;
	public TextView question8Label;
	public TextView question9Label;
	public TextView question10Label;
	public TextView question11Label;
	public TextView question12Label;
	public TextView question13Label;
	public TextView question14Label;
	public TextView question15Label;
	
	// Correction Button
	public Button checkButton;
	
	// RadioGroup for answers
	public RadioGroup answerGroup1;
	/**
	 * Each group holds the four RadioButtons of one question, so at most one option per question
	 * can be checked when markAnswers inspects them.
	 */
	public RadioGroup answerGroup2;
	public RadioGroup answerGroup3;
	public RadioGroup answerGroup4;
	public RadioGroup answerGroup5;
	public RadioGroup answerGroup6;
	public RadioGroup answerGroup7;
	public RadioGroup answerGroup8;
	public RadioGroup answerGroup9;
	public RadioGroup answerGroup10;
	public RadioGroup answerGroup11;
	public RadioGroup answerGroup12;
	public RadioGroup answerGroup13;
	public RadioGroup answerGroup14;
	public RadioGroup answerGroup15;
	
	// Answer Labels
	public RadioButton answerButton11;
	public RadioButton answerButton12;
	public RadioButton answerButton13;
	public RadioButton answerButton14;
	
	public RadioButton answerButton21;
	public RadioButton answerButton22;
	public RadioButton answerButton23;
	public RadioButton answerButton24;
	
	public RadioButton answerButton31;
	public RadioButton answerButton32;
	public RadioButton answerButton33;
	public RadioButton answerButton34;
	
	public RadioButton answerButton41;
	public RadioButton answerButton42;
	public RadioButton answerButton43;
	public RadioButton answerButton44;
	
	public RadioButton answerButton51;
	public RadioButton answerButton52;
	public RadioButton answerButton53;
	public RadioButton answerButton54;
	
	public RadioButton answerButton61;
	public RadioButton answerButton62;
	public RadioButton answerButton63;
	public RadioButton answerButton64;
	
	public RadioButton answerButton71;
	public RadioButton answerButton72;
	public RadioButton answerButton73;
	public RadioButton answerButton74;
	
	public RadioButton answerButton81;
	public RadioButton answerButton82;
	public RadioButton answerButton83;
	public RadioButton answerButton84;
	
	public RadioButton answerButton91;
	public RadioButton answerButton92;
	public RadioButton answerButton93;
	public RadioButton answerButton94;
	
	/**
	 * The names read as question number, then option number, so answerButton101 to answerButton104
	 * are the four options of question 10, and answerButton11 to answerButton14 are those of
	 * question 1.
	 */
	public RadioButton answerButton101;
	public RadioButton answerButton102;
	public RadioButton answerButton103;
	public RadioButton answerButton104;
	
	public RadioButton answerButton111;
	public RadioButton answerButton112;
	public RadioButton answerButton113;
	public RadioButton answerButton114;
	
	public RadioButton answerButton121;
	public RadioButton answerButton122;
	public RadioButton answerButton123;
	public RadioButton answerButton124;
	
	public RadioButton answerButton131;
	public RadioButton answerButton132;
	public RadioButton answerButton133;
	public RadioButton answerButton134;
	
	public RadioButton answerButton141;
	public RadioButton answerButton142;
	public RadioButton answerButton143;
	public RadioButton answerButton144;
	
	public RadioButton answerButton151;
	public RadioButton answerButton152;
	public RadioButton answerButton153;
	public RadioButton answerButton154;
	
	// List of the question labels, to iterate questions.
	public ArrayList<TextView> questionLabels;
	
	public Trivia() {
		// The list is created here, before Android calls onCreate, so onCreate can append the
		// fifteen labels to it; loadQuestions indexes it from 0 to 14.
		questionLabels = new ArrayList<TextView>();
		// The topic is read once, when the activity object is constructed, so a later change to
		// Trivias.triviaType does not affect this quiz.
		currentTopic = Trivias.triviaType;
	}
	
	/**
	 * Grades one question by text: rightAnswer is compared with the text each button currently
	 * shows, since fillOptions shuffled the options onto the buttons, and the comparison is exact
	 * via contentEquals.
	 */
	public void markAnswers(String rightAnswer, RadioButton option1, RadioButton option2, RadioButton option3, RadioButton option4) {
		// Highlights the right option in green whether or not it was chosen: a branch fires when
		// the other three texts all differ from the answer. For example, with the answer on
		// option3, the first two tests fail because option3 matches, and the third succeeds. Only
		// the first branch that passes is taken.
		if (!rightAnswer.contentEquals(option2.getText()) && !rightAnswer.contentEquals(option4.getText()) && !rightAnswer.contentEquals(option3.getText())) {
			option1.setBackgroundColor(Color.rgb(76, 187, 23));
		}
		else if (!rightAnswer.contentEquals(option1.getText()) && !rightAnswer.contentEquals(option4.getText()) && !rightAnswer.contentEquals(option3.getText())) {
			option2.setBackgroundColor(Color.rgb(76, 187, 23));
		}
		else if (!rightAnswer.contentEquals(option1.getText()) && !rightAnswer.contentEquals(option4.getText()) && !rightAnswer.contentEquals(option2.getText())) {
			option3.setBackgroundColor(Color.rgb(76, 187, 23));
		}
		else if (!rightAnswer.contentEquals(option1.getText()) && !rightAnswer.contentEquals(option3.getText()) && !rightAnswer.contentEquals(option2.getText())) {
			option4.setBackgroundColor(Color.rgb(76, 187, 23));
		}
		// Each of the four checks is independent, but the RadioGroup lets at most one be checked;
		// a checked right option stays green and adds to score, a checked wrong one turns red over
		// its background, and a question with nothing checked adds nothing.
		if(option1.isChecked()) {
			if (rightAnswer.contentEquals(option1.getText())){
				option1.setBackgroundColor(Color.rgb(76, 187, 23));
				// 6.667 is one fifteenth of 100 rounded up, so the raw total slightly overshoots:
				// 12 right gives 80.004 and 15 right gives 100.005.
				score += 6.667;
			}
			else {
				option1.setBackgroundColor(Color.RED);
			}
		}
		if(option2.isChecked()) {
			if (rightAnswer.contentEquals(option2.getText())) {
				option2.setBackgroundColor(Color.rgb(76, 187, 23));
				score += 6.667;
			}
			else {
				option2.setBackgroundColor(Color.RED);
			}
		}
		if(option3.isChecked()) {
			if (rightAnswer.contentEquals(option3.getText())) {
				option3.setBackgroundColor(Color.rgb(76, 187, 23));
				score += 6.667;
			}
			else {
				option3.setBackgroundColor(Color.RED);
			}
		}
		if(option4.isChecked()) {
			if (rightAnswer.contentEquals(option4.getText())) {
				option4.setBackgroundColor(Color.rgb(76, 187, 23));
				score += 6.667;
			}
			else {
				option4.setBackgroundColor(Color.RED);
			}
		}
	}
	
	/**
	 * Grades the whole quiz once. It marks all fifteen questions against the selected topic,
	 * blocks further input, turns the running score into a display value and a verdict, and opens
	 * the result dialog. It must run after loadQuestions, because markAnswers matches against the
	 * button texts set there.
	 */
	public void gradeQuiz(String currentTopic)
	{
		// For each topic, row i of the option table belongs to question i+1, and element [i][0] is
		// passed as the right answer; the same row, at the same index, was shuffled onto the
		// buttons by loadQuestions. An unmatched topic skips marking, but the code below still
		// runs.
		switch(currentTopic) {
		case "constitucion":
			markAnswers(LegalData.constitutionOptions[0][0], answerButton11, answerButton12, answerButton13, answerButton14);
			markAnswers(LegalData.constitutionOptions[1][0], answerButton21, answerButton22, answerButton23, answerButton24);
			markAnswers(LegalData.constitutionOptions[2][0], answerButton31, answerButton32, answerButton33, answerButton34);
			markAnswers(LegalData.constitutionOptions[3][0], answerButton41, answerButton42, answerButton43, answerButton44);
			markAnswers(LegalData.constitutionOptions[4][0], answerButton51, answerButton52, answerButton53, answerButton54);
			markAnswers(LegalData.constitutionOptions[5][0], answerButton61, answerButton62, answerButton63, answerButton64);
			markAnswers(LegalData.constitutionOptions[6][0], answerButton71, answerButton72, answerButton73, answerButton74);
			markAnswers(LegalData.constitutionOptions[7][0], answerButton81, answerButton82, answerButton83, answerButton84);
			markAnswers(LegalData.constitutionOptions[8][0], answerButton91, answerButton92, answerButton93, answerButton94);
			markAnswers(LegalData.constitutionOptions[9][0], answerButton101, answerButton102, answerButton103, answerButton104);
			markAnswers(LegalData.constitutionOptions[10][0], answerButton111, answerButton112, answerButton113, answerButton114);
			markAnswers(LegalData.constitutionOptions[11][0], answerButton121, answerButton122, answerButton123, answerButton124);
			markAnswers(LegalData.constitutionOptions[12][0], answerButton131, answerButton132, answerButton133, answerButton134);
			markAnswers(LegalData.constitutionOptions[13][0], answerButton141, answerButton142, answerButton143, answerButton144);
			markAnswers(LegalData.constitutionOptions[14][0], answerButton151, answerButton152, answerButton153, answerButton154);
			break;
		case "trabajo":
			markAnswers(LegalData.laborOptions[0][0], answerButton11, answerButton12, answerButton13, answerButton14);
			markAnswers(LegalData.laborOptions[1][0], answerButton21, answerButton22, answerButton23, answerButton24);
			markAnswers(LegalData.laborOptions[2][0], answerButton31, answerButton32, answerButton33, answerButton34);
			markAnswers(LegalData.laborOptions[3][0], answerButton41, answerButton42, answerButton43, answerButton44);
			markAnswers(LegalData.laborOptions[4][0], answerButton51, answerButton52, answerButton53, answerButton54);
			markAnswers(LegalData.laborOptions[5][0], answerButton61, answerButton62, answerButton63, answerButton64);
			markAnswers(LegalData.laborOptions[6][0], answerButton71, answerButton72, answerButton73, answerButton74);
			markAnswers(LegalData.laborOptions[7][0], answerButton81, answerButton82, answerButton83, answerButton84);
			markAnswers(LegalData.laborOptions[8][0], answerButton91, answerButton92, answerButton93, answerButton94);
			markAnswers(LegalData.laborOptions[9][0], answerButton101, answerButton102, answerButton103, answerButton104);
			markAnswers(LegalData.laborOptions[10][0], answerButton111, answerButton112, answerButton113, answerButton114);
			markAnswers(LegalData.laborOptions[11][0], answerButton121, answerButton122, answerButton123, answerButton124);
			markAnswers(LegalData.laborOptions[12][0], answerButton131, answerButton132, answerButton133, answerButton134);
			markAnswers(LegalData.laborOptions[13][0], answerButton141, answerButton142, answerButton143, answerButton144);
			markAnswers(LegalData.laborOptions[14][0], answerButton151, answerButton152, answerButton153, answerButton154);
			break;
		case "procesalpenal":
			markAnswers(LegalData.penalOptions[0][0], answerButton11, answerButton12, answerButton13, answerButton14);
			markAnswers(LegalData.penalOptions[1][0], answerButton21, answerButton22, answerButton23, answerButton24);
			markAnswers(LegalData.penalOptions[2][0], answerButton31, answerButton32, answerButton33, answerButton34);
			markAnswers(LegalData.penalOptions[3][0], answerButton41, answerButton42, answerButton43, answerButton44);
			markAnswers(LegalData.penalOptions[4][0], answerButton51, answerButton52, answerButton53, answerButton54);
			markAnswers(LegalData.penalOptions[5][0], answerButton61, answerButton62, answerButton63, answerButton64);
			markAnswers(LegalData.penalOptions[6][0], answerButton71, answerButton72, answerButton73, answerButton74);
			markAnswers(LegalData.penalOptions[7][0], answerButton81, answerButton82, answerButton83, answerButton84);
			markAnswers(LegalData.penalOptions[8][0], answerButton91, answerButton92, answerButton93, answerButton94);
			markAnswers(LegalData.penalOptions[9][0], answerButton101, answerButton102, answerButton103, answerButton104);
			markAnswers(LegalData.penalOptions[10][0], answerButton111, answerButton112, answerButton113, answerButton114);
			markAnswers(LegalData.penalOptions[11][0], answerButton121, answerButton122, answerButton123, answerButton124);
			markAnswers(LegalData.penalOptions[12][0], answerButton131, answerButton132, answerButton133, answerButton134);
			markAnswers(LegalData.penalOptions[13][0], answerButton141, answerButton142, answerButton143, answerButton144);
			markAnswers(LegalData.penalOptions[14][0], answerButton151, answerButton152, answerButton153, answerButton154);
			break;
		case "nna":
			markAnswers(LegalData.childOptions[0][0], answerButton11, answerButton12, answerButton13, answerButton14);
			markAnswers(LegalData.childOptions[1][0], answerButton21, answerButton22, answerButton23, answerButton24);
			markAnswers(LegalData.childOptions[2][0], answerButton31, answerButton32, answerButton33, answerButton34);
			markAnswers(LegalData.childOptions[3][0], answerButton41, answerButton42, answerButton43, answerButton44);
			markAnswers(LegalData.childOptions[4][0], answerButton51, answerButton52, answerButton53, answerButton54);
			markAnswers(LegalData.childOptions[5][0], answerButton61, answerButton62, answerButton63, answerButton64);
			markAnswers(LegalData.childOptions[6][0], answerButton71, answerButton72, answerButton73, answerButton74);
			markAnswers(LegalData.childOptions[7][0], answerButton81, answerButton82, answerButton83, answerButton84);
			markAnswers(LegalData.childOptions[8][0], answerButton91, answerButton92, answerButton93, answerButton94);
			markAnswers(LegalData.childOptions[9][0], answerButton101, answerButton102, answerButton103, answerButton104);
			markAnswers(LegalData.childOptions[10][0], answerButton111, answerButton112, answerButton113, answerButton114);
			markAnswers(LegalData.childOptions[11][0], answerButton121, answerButton122, answerButton123, answerButton124);
			markAnswers(LegalData.childOptions[12][0], answerButton131, answerButton132, answerButton133, answerButton134);
			markAnswers(LegalData.childOptions[13][0], answerButton141, answerButton142, answerButton143, answerButton144);
			markAnswers(LegalData.childOptions[14][0], answerButton151, answerButton152, answerButton153, answerButton154);
			break;
		}
		// Disable the check button to prevent grading multiple times
		checkButton.setEnabled(false);
		// Also the answer buttons to prevent changing answers or
		// grading new/different answers.
		disableAllOptions();
		// Getting the score
		int finalScore = (int) Math.rint(score*100)/100;
		// The displayed score and the verdict use different values. Math.rint(score*100) is cast
		// to int before dividing by 100, so the division is integer division and the fraction is
		// dropped. For example, one correct answer gives 6.667, then 666.7, then 667, then 6.
		// Twelve correct give about 80.004, then 8000, then 80. The verdict bands below compare
		// the raw double, not the truncated int.
		// The share text names the quiz's own subject, as its subject line shows it.
		String subject = (currentTopic.equals("constitucion") ? "la " : "el ") + subjectLabel.getText();
		String shareText = "He aprobado la trivia sobre " + subject + ".";
		String verdict = "";
		// Choosing the messages for the dialog and the share text
		if (score < 70) {
			verdict = "Reprobaste. Debes esforzarte un poco más.";
			shareText = "He reprobado la trivia sobre " + subject + ".";
		}
		else if (score >= 70 && score < 80) {
			verdict = "Aprobaste la trivia, pero debes estudiar un poco más.";
		}
		else if (score >= 80 && score < 95) {
			verdict = "¡Felicidades! Aprobaste la trivia.";
		}
		else if (score >= 95) {
			verdict = "¡Felicidades! Aprobaste la trivia con excelente calificación.";
			shareText = " He aprobado la trivia sobre " + subject + " con excelente calificación.";
		}
		else {
			shareText = "";
		}
		// The dialog and the share text both get the truncated whole number, for example 80 for
		// twelve right answers, while the verdict was chosen from the unrounded score.
		showResultDialog(finalScore, verdict, shareText);
	}
	
	// Disables all the radiobuttons after grading the quiz.
	
	public void disableAllOptions() {
		// Disabling each of the 60 buttons keeps the checked choices and the green and red
		// highlights visible, but stops any new selection; the RadioGroups themselves are not
		// touched.
		answerButton11.setEnabled(false);
		answerButton12.setEnabled(false);
		answerButton13.setEnabled(false);
		answerButton14.setEnabled(false);
		
		answerButton21.setEnabled(false);
		answerButton22.setEnabled(false);
		answerButton23.setEnabled(false);
		answerButton24.setEnabled(false);
		
		answerButton31.setEnabled(false);
		answerButton32.setEnabled(false);
		answerButton33.setEnabled(false);
		answerButton34.setEnabled(false);
		
		answerButton41.setEnabled(false);
		answerButton42.setEnabled(false);
		answerButton43.setEnabled(false);
		answerButton44.setEnabled(false);
		
		answerButton51.setEnabled(false);
		answerButton52.setEnabled(false);
		answerButton53.setEnabled(false);
		answerButton54.setEnabled(false);
		
		answerButton61.setEnabled(false);
		answerButton62.setEnabled(false);
		answerButton63.setEnabled(false);
		answerButton64.setEnabled(false);
		
		answerButton71.setEnabled(false);
		answerButton72.setEnabled(false);
		answerButton73.setEnabled(false);
		answerButton74.setEnabled(false);
		
		answerButton81.setEnabled(false);
		answerButton82.setEnabled(false);
		answerButton83.setEnabled(false);
		answerButton84.setEnabled(false);
		
		answerButton91.setEnabled(false);
		answerButton92.setEnabled(false);
		answerButton93.setEnabled(false);
		answerButton94.setEnabled(false);
		
		answerButton101.setEnabled(false);
		answerButton102.setEnabled(false);
		answerButton103.setEnabled(false);
		answerButton104.setEnabled(false);	
		
		answerButton111.setEnabled(false);
		answerButton112.setEnabled(false);
		answerButton113.setEnabled(false);
		answerButton114.setEnabled(false);
		
		answerButton121.setEnabled(false);
		answerButton122.setEnabled(false);
		answerButton123.setEnabled(false);
		answerButton124.setEnabled(false);
		
		answerButton131.setEnabled(false);
		answerButton132.setEnabled(false);
		answerButton133.setEnabled(false);
		answerButton134.setEnabled(false);
		
		answerButton141.setEnabled(false);
		answerButton142.setEnabled(false);
		answerButton143.setEnabled(false);
		answerButton144.setEnabled(false);	
		
		answerButton151.setEnabled(false);
		answerButton152.setEnabled(false);
		answerButton153.setEnabled(false);
		answerButton154.setEnabled(false);
	}
	
	/**
	 * Writes the first four entries of options onto the four buttons in random order. Only indexes
	 * 0 to 3 are drawn, so entries beyond the fourth are never shown, and the caller relies on
	 * index 0 being the right answer for grading.
	 */
	public void fillOptions(String[] options, RadioButton label1,RadioButton label2, RadioButton label3, RadioButton label4) {
		ArrayList<String> answers = new ArrayList<String>();
		Random random = new Random();
		// Draws random indexes and keeps only strings not yet collected until four distinct
		// strings are gathered. The four entries must be pairwise distinct strings, since with
		// fewer distinct values the size never reaches 4 and the loop does not end.
		while (answers.size() < 4){
			int index = random.nextInt(4);
			if (!answers.contains(options[index])) {
				answers.add(options[index]);
			}
		}
		// Button order follows draw order: if the draws were 2, 0, 2, 3, 1, then label1 gets
		// options[2], label2 gets options[0], the repeated 2 is skipped, label3 gets options[3]
		// and label4 gets options[1].
		label1.setText(answers.get(0));
		label2.setText(answers.get(1));
		label3.setText(answers.get(2));
		label4.setText(answers.get(3));
	}
	
	/**
	 * Fills the form for one topic: question texts go to the labels in questionLabels order, each
	 * option row is shuffled onto its four buttons, and subjectLabel gets the subject name. It
	 * needs onCreate to have filled questionLabels with fifteen labels and to have called
	 * LegalData.fillQuizzes first.
	 */
	public void loadQuestions(String currentTopic) {
		String division = "";
		switch (currentTopic)
		{
		case "constitucion":
			// The fixed bound of 15 requires at least fifteen entries in both questionLabels and
			// the topic's question array; with fewer, get or the array access throws an index
			// exception.
			for(int li = 0; li < 15; li++) {
				questionLabels.get(li).setText(LegalData.constitutionQuestions[li]);
			}
			fillOptions(LegalData.constitutionOptions[0], answerButton11, answerButton12, answerButton13, answerButton14);
			fillOptions(LegalData.constitutionOptions[1], answerButton21, answerButton22, answerButton23, answerButton24);
			fillOptions(LegalData.constitutionOptions[2], answerButton31, answerButton32, answerButton33, answerButton34);
			fillOptions(LegalData.constitutionOptions[3], answerButton41, answerButton42, answerButton43, answerButton44);
			fillOptions(LegalData.constitutionOptions[4], answerButton51, answerButton52, answerButton53, answerButton54);
			fillOptions(LegalData.constitutionOptions[5], answerButton61, answerButton62, answerButton63, answerButton64);
			fillOptions(LegalData.constitutionOptions[6], answerButton71, answerButton72, answerButton73, answerButton74);
			fillOptions(LegalData.constitutionOptions[7], answerButton81, answerButton82, answerButton83, answerButton84);
			fillOptions(LegalData.constitutionOptions[8], answerButton91, answerButton92, answerButton93, answerButton94);
			fillOptions(LegalData.constitutionOptions[9], answerButton101, answerButton102, answerButton103, answerButton104);
			fillOptions(LegalData.constitutionOptions[10], answerButton111, answerButton112, answerButton113, answerButton114);
			fillOptions(LegalData.constitutionOptions[11], answerButton121, answerButton122, answerButton123, answerButton124);
			fillOptions(LegalData.constitutionOptions[12], answerButton131, answerButton132, answerButton133, answerButton134);
			fillOptions(LegalData.constitutionOptions[13], answerButton141, answerButton142, answerButton143, answerButton144);
			fillOptions(LegalData.constitutionOptions[14], answerButton151, answerButton152, answerButton153, answerButton154);
			// This text also becomes the subject in the share message that gradeQuiz builds from
			// subjectLabel.
			division = "Constitución Dominicana";
			break;
		case "procesalpenal":
			for(int li = 0; li < 15; li++) {
				questionLabels.get(li).setText(LegalData.penalQuestions[li]);
			}
			fillOptions(LegalData.penalOptions[0], answerButton11, answerButton12, answerButton13, answerButton14);
			fillOptions(LegalData.penalOptions[1], answerButton21, answerButton22, answerButton23, answerButton24);
			fillOptions(LegalData.penalOptions[2], answerButton31, answerButton32, answerButton33, answerButton34);
			fillOptions(LegalData.penalOptions[3], answerButton41, answerButton42, answerButton43, answerButton44);
			fillOptions(LegalData.penalOptions[4], answerButton51, answerButton52, answerButton53, answerButton54);
			fillOptions(LegalData.penalOptions[5], answerButton61, answerButton62, answerButton63, answerButton64);
			fillOptions(LegalData.penalOptions[6], answerButton71, answerButton72, answerButton73, answerButton74);
			fillOptions(LegalData.penalOptions[7], answerButton81, answerButton82, answerButton83, answerButton84);
			fillOptions(LegalData.penalOptions[8], answerButton91, answerButton92, answerButton93, answerButton94);
			fillOptions(LegalData.penalOptions[9], answerButton101, answerButton102, answerButton103, answerButton104);
			fillOptions(LegalData.penalOptions[10], answerButton111, answerButton112, answerButton113, answerButton114);
			fillOptions(LegalData.penalOptions[11], answerButton121, answerButton122, answerButton123, answerButton124);
			fillOptions(LegalData.penalOptions[12], answerButton131, answerButton132, answerButton133, answerButton134);
			fillOptions(LegalData.penalOptions[13], answerButton141, answerButton142, answerButton143, answerButton144);
			fillOptions(LegalData.penalOptions[14], answerButton151, answerButton152, answerButton153, answerButton154);
			division = "Código Procesal Penal";
			break;
		case "trabajo":
			for(int li = 0; li < 15; li++) {
				questionLabels.get(li).setText(LegalData.laborQuestions[li]);
			}
			fillOptions(LegalData.laborOptions[0], answerButton11, answerButton12, answerButton13, answerButton14);
			fillOptions(LegalData.laborOptions[1], answerButton21, answerButton22, answerButton23, answerButton24);
			fillOptions(LegalData.laborOptions[2], answerButton31, answerButton32, answerButton33, answerButton34);
			fillOptions(LegalData.laborOptions[3], answerButton41, answerButton42, answerButton43, answerButton44);
			fillOptions(LegalData.laborOptions[4], answerButton51, answerButton52, answerButton53, answerButton54);
			fillOptions(LegalData.laborOptions[5], answerButton61, answerButton62, answerButton63, answerButton64);
			fillOptions(LegalData.laborOptions[6], answerButton71, answerButton72, answerButton73, answerButton74);
			fillOptions(LegalData.laborOptions[7], answerButton81, answerButton82, answerButton83, answerButton84);
			fillOptions(LegalData.laborOptions[8], answerButton91, answerButton92, answerButton93, answerButton94);
			fillOptions(LegalData.laborOptions[9], answerButton101, answerButton102, answerButton103, answerButton104);			
			fillOptions(LegalData.laborOptions[10], answerButton111, answerButton112, answerButton113, answerButton114);
			fillOptions(LegalData.laborOptions[11], answerButton121, answerButton122, answerButton123, answerButton124);
			fillOptions(LegalData.laborOptions[12], answerButton131, answerButton132, answerButton133, answerButton134);
			fillOptions(LegalData.laborOptions[13], answerButton141, answerButton142, answerButton143, answerButton144);
			fillOptions(LegalData.laborOptions[14], answerButton151, answerButton152, answerButton153, answerButton154);
			division = "Código de Trabajo";
			break;
		case "nna":
			for(int li = 0; li < 15; li++) {
				questionLabels.get(li).setText(LegalData.childQuestions[li]);
			}
			fillOptions(LegalData.childOptions[0], answerButton11, answerButton12, answerButton13, answerButton14);
			fillOptions(LegalData.childOptions[1], answerButton21, answerButton22, answerButton23, answerButton24);
			fillOptions(LegalData.childOptions[2], answerButton31, answerButton32, answerButton33, answerButton34);
			fillOptions(LegalData.childOptions[3], answerButton41, answerButton42, answerButton43, answerButton44);
			fillOptions(LegalData.childOptions[4], answerButton51, answerButton52, answerButton53, answerButton54);
			fillOptions(LegalData.childOptions[5], answerButton61, answerButton62, answerButton63, answerButton64);
			fillOptions(LegalData.childOptions[6], answerButton71, answerButton72, answerButton73, answerButton74);
			fillOptions(LegalData.childOptions[7], answerButton81, answerButton82, answerButton83, answerButton84);
			fillOptions(LegalData.childOptions[8], answerButton91, answerButton92, answerButton93, answerButton94);
			fillOptions(LegalData.childOptions[9], answerButton101, answerButton102, answerButton103, answerButton104);
			fillOptions(LegalData.childOptions[10], answerButton111, answerButton112, answerButton113, answerButton114);
			fillOptions(LegalData.childOptions[11], answerButton121, answerButton122, answerButton123, answerButton124);
			fillOptions(LegalData.childOptions[12], answerButton131, answerButton132, answerButton133, answerButton134);
			fillOptions(LegalData.childOptions[13], answerButton141, answerButton142, answerButton143, answerButton144);
			fillOptions(LegalData.childOptions[14], answerButton151, answerButton152, answerButton153, answerButton154);
			
			division = "Código de Niños, Niñas y Adolescentes";
			break;
		}
		// For a topic with no matching case, division is still empty here, so the subject line is
		// cleared and the question and answer views keep the text from the layout.
		subjectLabel.setText(division);
	}
	// Creates a dialog when a trivia is finished. It shows your grade and offers to share it.
	public void showResultDialog(final int score, String verdict, final String shareText) {
		  // One listener serves both buttons and tells them apart by the which code the dialog
		  // passes.
		  DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		      // "No" only closes the dialog; the graded form remains on screen, locked.
		      if(which == DialogInterface.BUTTON_NEGATIVE) {
		    	  dialog.cancel(); 
		      }
		      else if(which == DialogInterface.BUTTON_POSITIVE) {
		    	Intent shareIntent = new Intent();
		    	shareIntent.setAction(Intent.ACTION_SEND);
		    	// The captured final parameters are used here: for example, with twelve right
		    	// answers the text reads "He aprobado la trivia sobre …" followed by " Obtuve 80
		    	// puntos de 100."
		    	shareIntent.putExtra(Intent.EXTRA_TEXT,
		    			shareText + " Obtuve "+ score + " puntos de 100.\n\n" +
		    			"Descarga #AbogaDom también:\n\n" +
		    			"Android: http://legalapp.example/android\n\n" +
		    			"iOS: http://legalapp.example/ios");
		    	shareIntent.setType("text/plain");
		    	// A chooser is used so the user picks the target app each time, rather than a
		    	// default being applied.
		    	startActivity(Intent.createChooser(shareIntent, "Compartir"));
		      }
		    }
		  };

		  // The activity is the dialog's context, and the message shows the same whole-number
		  // score as the share text, for example "Tu calificación es: 80 / 100." followed by the
		  // verdict line.
		  AlertDialog.Builder resultDialog = new AlertDialog.Builder(this);
		  resultDialog.setMessage("Tu calificación es: " + score + " / 100.\n"
				  + verdict + "\n¿Compartir?")
		      	.setPositiveButton("Sí", dialogClickListener)
		      	.setNegativeButton("No", dialogClickListener)
		      	.show();
	}

	/**
	 * Setup order matters: the layout must be set before any findViewById, the labels must be
	 * added to questionLabels before loadQuestions indexes them, and the quiz data must be filled
	 * before loadQuestions reads it. The check button and its ad callback are wired last, so
	 * grading can only start once the form is filled.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view lookups below return views from this layout, so it has to be set first.
		setContentView(R.layout.activity_trivia);

		// Create the adView
		adView = new AdView(this);
		// The banner is built in code and attached to a container in the layout, not declared in
		// the XML.
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"); // Banner
																		// ID
		adView.setAdSize(AdSize.j);

		// Add the AdView to the view hierarchy.
		LinearLayout layout = findViewById(R.id.adLayoutTrivia);
		// The banner is added to the adLayoutTrivia container, so that LinearLayout must exist in
		// activity_trivia.
		layout.addView(adView);

		// Create an ad request for Banner.
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Start loading the ad.
		adView.loadAd(adRequest);
		
		// Loading Interstitial Ad
		interstitialAd = new InterstitialAd(this);
		// The interstitial is created once per activity, handed to AppUtils.loadAd now, and loaded
		// again after each close in onAdClosed.
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
		AppUtils.loadAd(interstitialAd);
		
		// Action Bar Design
		Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
		// requireNonNull makes an activity theme without an action bar fail at once with a
		// NullPointerException here, rather than later.
		Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

		// This label's text is set by loadQuestions and read back by gradeQuiz for the share
		// message.
		subjectLabel = findViewById(R.id.txtTriviaMateria);
		// Question 1
		question1Label = findViewById(R.id.txtPregunta1);
		// Labels are added in question order, 1 to 15, so index li in loadQuestions means question
		// li+1.
		questionLabels.add(question1Label);
		answerGroup1 = findViewById(R.id.radioGroup1);
		// Answer 1
		answerButton11 = findViewById(R.id.txtRespuesta11);
		// Answer 2
		answerButton12 = findViewById(R.id.txtRespuesta12);
		// Answer 3
		answerButton13 = findViewById(R.id.txtRespuesta13);
		// Answer 4
		answerButton14 = findViewById(R.id.txtRespuesta14);
		
		// Question 2
		question2Label = findViewById(R.id.txtPregunta2);
		questionLabels.add(question2Label);
		answerGroup2 = findViewById(R.id.radioGroup2);
		// Answer 1
		answerButton21 = findViewById(R.id.txtRespuesta21);
		// Answer 2
		answerButton22 = findViewById(R.id.txtRespuesta22);
		// Answer 3
		answerButton23 = findViewById(R.id.txtRespuesta23);
		// Answer 4
		answerButton24 = findViewById(R.id.txtRespuesta24);
		// Question 3
		question3Label = findViewById(R.id.txtPregunta3);
		questionLabels.add(question3Label);
		answerGroup3 = findViewById(R.id.radioGroup3);
		// Answer 1
		answerButton31 = findViewById(R.id.txtRespuesta31);
		// Answer 2
		answerButton32 = findViewById(R.id.txtRespuesta32);
		// Answer 3
		answerButton33 = findViewById(R.id.txtRespuesta33);
		// Answer 4
		answerButton34 = findViewById(R.id.txtRespuesta34);

		// Question 4
		question4Label = findViewById(R.id.txtPregunta4);
		questionLabels.add(question4Label);
		answerGroup4 = findViewById(R.id.radioGroup4);
		// Answer 1
		answerButton41 = findViewById(R.id.txtRespuesta41);
		// Answer 2
		answerButton42 = findViewById(R.id.txtRespuesta42);
		// Answer 3
		answerButton43 = findViewById(R.id.txtRespuesta43);
		// Answer 4
		answerButton44 = findViewById(R.id.txtRespuesta44);

		// Question 5
		question5Label = findViewById(R.id.txtPregunta5);
		questionLabels.add(question5Label);
		answerGroup5 = findViewById(R.id.radioGroup5);
		// Answer 1
		answerButton51 = findViewById(R.id.txtRespuesta51);
		// Answer 2
		answerButton52 = findViewById(R.id.txtRespuesta52);
		// Answer 3
		answerButton53 = findViewById(R.id.txtRespuesta53);
		// Answer 4
		answerButton54 = findViewById(R.id.txtRespuesta54);

		// Question 6
		question6Label = findViewById(R.id.txtPregunta6);
		questionLabels.add(question6Label);
		answerGroup6 = findViewById(R.id.radioGroup6);
		// Answer 1
		answerButton61 = findViewById(R.id.txtRespuesta61);
		// Answer 2
		answerButton62 = findViewById(R.id.txtRespuesta62);
		// Answer 3
		answerButton63 = findViewById(R.id.txtRespuesta63);
		// Answer 4
		answerButton64 = findViewById(R.id.txtRespuesta64);

		// Question 7
		question7Label = findViewById(R.id.txtPregunta7);
		questionLabels.add(question7Label);
		answerGroup7 = findViewById(R.id.radioGroup7);
		// Answer 1
		answerButton71 = findViewById(R.id.txtRespuesta71);
		// Answer 2
		answerButton72 = findViewById(R.id.txtRespuesta72);
		// Answer 3
		answerButton73 = findViewById(R.id.txtRespuesta73);
		// Answer 4
		answerButton74 = findViewById(R.id.txtRespuesta74);

		// Question 8
		question8Label = findViewById(R.id.txtPregunta8);
		questionLabels.add(question8Label);
		answerGroup8 = findViewById(R.id.radioGroup8);
		// Answer 1
		answerButton81 = findViewById(R.id.txtRespuesta81);
		// Answer 2
		answerButton82 = findViewById(R.id.txtRespuesta82);
		// Answer 3
		answerButton83 = findViewById(R.id.txtRespuesta83);
		// Answer 4
		answerButton84 = findViewById(R.id.txtRespuesta84);
		
		// Question 9
		question9Label = findViewById(R.id.txtPregunta9);
		questionLabels.add(question9Label);
		answerGroup9 = findViewById(R.id.radioGroup9);
		// Answer 1
		answerButton91 = findViewById(R.id.txtRespuesta91);
		// Answer 2
		answerButton92 = findViewById(R.id.txtRespuesta92);
		// Answer 3
		answerButton93 = findViewById(R.id.txtRespuesta93);
		// Answer 4
		answerButton94 = findViewById(R.id.txtRespuesta94);
		
		// Question 10
		question10Label = findViewById(R.id.txtPregunta10);
		questionLabels.add(question10Label);
		answerGroup10 = findViewById(R.id.radioGroup10);
		// Answer 1
		answerButton101 = findViewById(R.id.txtRespuesta101);
		// Answer 2
		answerButton102 = findViewById(R.id.txtRespuesta102);
		// Answer 3
		answerButton103 = findViewById(R.id.txtRespuesta103);
		// Answer 4
		answerButton104 = findViewById(R.id.txtRespuesta104);
		
		// Question 11
		question11Label = findViewById(R.id.txtPregunta11);
		questionLabels.add(question11Label);
		answerGroup11 = findViewById(R.id.radioGroup11);
		// Answer 1
		answerButton111 = findViewById(R.id.txtRespuesta111);
		// Answer 2
		answerButton112 = findViewById(R.id.txtRespuesta112);
		// Answer 3
		answerButton113 = findViewById(R.id.txtRespuesta113);
		// Answer 4
		answerButton114 = findViewById(R.id.txtRespuesta114);
		
		// Question 12
		question12Label = findViewById(R.id.txtPregunta12);
		questionLabels.add(question12Label);
		answerGroup12 = findViewById(R.id.radioGroup12);
		// Answer 1
		answerButton121 = findViewById(R.id.txtRespuesta121);
		// Answer 2
		answerButton122 = findViewById(R.id.txtRespuesta122);
		// Answer 3
		answerButton123 = findViewById(R.id.txtRespuesta123);
		// Answer 4
		answerButton124 = findViewById(R.id.txtRespuesta124);

		// Question 13
		question13Label = findViewById(R.id.txtPregunta13);
		questionLabels.add(question13Label);
		answerGroup13 = findViewById(R.id.radioGroup13);
		// Answer 1
		answerButton131 = findViewById(R.id.txtRespuesta131);
		// Answer 2
		answerButton132 = findViewById(R.id.txtRespuesta132);
		// Answer 3
		answerButton133 = findViewById(R.id.txtRespuesta133);
		// Answer 4
		answerButton134 = findViewById(R.id.txtRespuesta134);
		
		// Question 14
		question14Label = findViewById(R.id.txtPregunta14);
		questionLabels.add(question14Label);
		answerGroup14 = findViewById(R.id.radioGroup14);
		// Answer 1
		answerButton141 = findViewById(R.id.txtRespuesta141);
		// Answer 2
		answerButton142 = findViewById(R.id.txtRespuesta142);
		// Answer 3
		answerButton143 = findViewById(R.id.txtRespuesta143);
		// Answer 4
		answerButton144 = findViewById(R.id.txtRespuesta144);

		// Question 15
		question15Label = findViewById(R.id.txtPregunta15);
		questionLabels.add(question15Label);
		answerGroup15 = findViewById(R.id.radioGroup15);
		// Answer 1
		answerButton151 = findViewById(R.id.txtRespuesta151);
		// Answer 2
		answerButton152 = findViewById(R.id.txtRespuesta152);
		// Answer 3
		answerButton153 = findViewById(R.id.txtRespuesta153);
		// Answer 4
		answerButton154 = findViewById(R.id.txtRespuesta154);

		// Called before loadQuestions, which reads the LegalData question and option arrays for
		// the chosen topic.
		LegalData.fillQuizzes();
		// Fill the question labels and shuffled answers for the current topic.
		loadQuestions(currentTopic);
		
		// Once everything is loaded, the check button should be initialized.
		
		// Check button for grade the answers
		checkButton = findViewById(R.id.btnCorregir);
		// Grading has two paths: it either waits for the ad to close or runs at once. gradeQuiz
		// then disables this button, so a second tap cannot grade again.
		checkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// When an ad is shown, grading is left to onAdClosed below, so the quiz is graded
				// exactly once, on whichever path is taken.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
				else {
					// No ad is ready, so grading happens immediately, with no ad in between.
					gradeQuiz(currentTopic);
				}
			}
		});
		// Interstitial callback: load the next ad and grade the quiz.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// The next ad starts loading before grading, so a later check in this activity
				// instance can show one again.
				AppUtils.loadAd(interstitialAd);
				// Grading runs only after the user dismisses the ad, so the result dialog opens on
				// top of the quiz rather than under the ad.
				gradeQuiz(currentTopic);
			}
		});
	}
	
	/**
	 * The banner is destroyed before the activity's own teardown in super.onDestroy.
	 */
	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	
	/** Called when leaving the activity */
	@Override
	public void onPause() {
		// The banner is paused before super.onPause, and resumed after super.onResume below, so it
		// only runs while the activity is in the foreground.
		adView.pause();
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		// Pairs with adView.pause in onPause; the banner restarts only after the activity has
		// fully resumed.
		adView.resume();
	}
}
